/*
 * Forwards each server event call as a request object over an IxDataStreamClient and turns the
 * reply back into a return value or a RemoteException. Every event method follows the same path.
 * It creates a fresh per-method message object, copies its arguments into that object's fields,
 * passes it to sendReceive on the shared sr field and casts the reply to the same message class.
 * It then checks the reply's exception field before reading any return field. The only state is
 * sr, so all calls share one client, and the class imposes no order between calls.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

/**
 * IXDataStream stub class
 */
public class IxDataStreamStubIXServerEvents implements IXServerEvents {

	/**
	 * Client that every call goes through; it is public and not final, so replacing it redirects
	 * all later calls, and a null value makes the first event call fail with a
	 * NullPointerException.
	 */
	public IxDataStreamClient sr;

	/**
	 * Stores the client as given without checking it; nothing is sent until an event method runs.
	 */
	public IxDataStreamStubIXServerEvents(IxDataStreamClient sr) {
		this.sr = sr;
	}

	/**
	 * Sends an already built message object straight to the client and returns its reply
	 * unchanged, without the exception check that the typed methods perform.
	 */
	public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
		return sr.sendReceive(m);
	}

	/**
	 * Sends only the context and returns the string found in the reply's return field; when the
	 * reply carries an exception, the return field is never read and the caller gets a
	 * RemoteException instead.
	 */
	public String getAppInfo(
		de.brivetor.ix.client.IXServerEventsContext ec)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsGetAppInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsGetAppInfo();
		ixdatastreamMethodObjectIn.ec = ec;
		// The reply is cast to the request's own class, so a reply of any other message type ends
		// in a ClassCastException rather than a RemoteException.
		IxDataStreamMethodIXServerEventsGetAppInfo ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsGetAppInfo)sr.sendReceive(ixdatastreamMethodObjectIn);
		// A non-null exception field marks the call as failed on the far side; checking it first
		// keeps the return field from being used when the far side reported failure.
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Asks whether the handler offers the named method; the context and the name go out in one
	 * message, and the boolean comes back in the reply's return field.
	 */
	public boolean hasMethod(
		de.brivetor.ix.client.IXServerEventsContext ec,
		String methodName)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsHasMethod ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsHasMethod();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.methodName = methodName;
		IxDataStreamMethodIXServerEventsHasMethod ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsHasMethod)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Void event: the reply is consulted only for its exception field, so a completed round trip
	 * without an exception is the only sign of success.
	 */
	public void onBeforeCheckinSord(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord sord,
		de.brivetor.ix.client.Sord sordDB,
		de.brivetor.ix.client.Sord parentSord,
		de.brivetor.ix.client.SordZ sordZ,
		de.brivetor.ix.client.LockZ unlockZ)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnBeforeCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeCheckinSord();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.sordDB = sordDB;
		ixdatastreamMethodObjectIn.parentSord = parentSord;
		ixdatastreamMethodObjectIn.sordZ = sordZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServerEventsOnBeforeCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeCheckinSord)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Same message shape as onBeforeCheckinSord, sent under its own message class; keep the six
	 * argument copies in step with the parameter list whenever either changes.
	 */
	public void onAfterCheckinSord(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord sord,
		de.brivetor.ix.client.Sord sordDB,
		de.brivetor.ix.client.Sord parentSord,
		de.brivetor.ix.client.SordZ sordZ,
		de.brivetor.ix.client.LockZ unlockZ)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnAfterCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterCheckinSord();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.sordDB = sordDB;
		ixdatastreamMethodObjectIn.parentSord = parentSord;
		ixdatastreamMethodObjectIn.sordZ = sordZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServerEventsOnAfterCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterCheckinSord)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Carries the checkin arguments plus the Document, seven fields in all; the reply is only
	 * checked for an exception.
	 */
	public void onBeforeCheckinDocEnd(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord sord,
		de.brivetor.ix.client.Sord sordDB,
		de.brivetor.ix.client.Sord parentSord,
		de.brivetor.ix.client.Document doc,
		de.brivetor.ix.client.SordZ sordZ,
		de.brivetor.ix.client.LockZ unlockZ)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.sordDB = sordDB;
		ixdatastreamMethodObjectIn.parentSord = parentSord;
		ixdatastreamMethodObjectIn.doc = doc;
		ixdatastreamMethodObjectIn.sordZ = sordZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Mirror of onBeforeCheckinDocEnd under its own message class, with the same seven fields and
	 * no return value.
	 */
	public void onAfterCheckinDocEnd(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord sord,
		de.brivetor.ix.client.Sord sordDB,
		de.brivetor.ix.client.Sord parentSord,
		de.brivetor.ix.client.Document doc,
		de.brivetor.ix.client.SordZ sordZ,
		de.brivetor.ix.client.LockZ unlockZ)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.sordDB = sordDB;
		ixdatastreamMethodObjectIn.parentSord = parentSord;
		ixdatastreamMethodObjectIn.doc = doc;
		ixdatastreamMethodObjectIn.sordZ = sordZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Takes parentSord before sord, the reverse of the checkin events, and adds the delete
	 * options; since both Sord arguments share one type, swapping them at a call site would
	 * compile and send the wrong objects.
	 */
	public void onBeforeDeleteSord(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord parentSord,
		de.brivetor.ix.client.Sord sord,
		de.brivetor.ix.client.LockZ unlockZ,
		de.brivetor.ix.client.DeleteOptions delOpts)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnBeforeDeleteSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeDeleteSord();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.parentSord = parentSord;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		ixdatastreamMethodObjectIn.delOpts = delOpts;
		IxDataStreamMethodIXServerEventsOnBeforeDeleteSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeDeleteSord)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Same fields as onBeforeDeleteSord plus ret, the boolean passed in by the caller, which is
	 * forwarded as data; nothing is returned.
	 */
	public void onAfterDeleteSord(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord parentSord,
		de.brivetor.ix.client.Sord sord,
		de.brivetor.ix.client.LockZ unlockZ,
		de.brivetor.ix.client.DeleteOptions delOpts,
		boolean ret)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnAfterDeleteSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterDeleteSord();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.parentSord = parentSord;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		ixdatastreamMethodObjectIn.delOpts = delOpts;
		ixdatastreamMethodObjectIn.ret = ret;
		IxDataStreamMethodIXServerEventsOnAfterDeleteSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterDeleteSord)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Sends the old and new parent, the Sord and the int manSortIndex; the index is copied as a
	 * plain int, so it has no null case.
	 */
	public void onBeforeRefSord(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord parentSordOld,
		de.brivetor.ix.client.Sord parentSordNew,
		de.brivetor.ix.client.Sord sord,
		int manSortIndex)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnBeforeRefSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeRefSord();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.parentSordOld = parentSordOld;
		ixdatastreamMethodObjectIn.parentSordNew = parentSordNew;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.manSortIndex = manSortIndex;
		IxDataStreamMethodIXServerEventsOnBeforeRefSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeRefSord)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Same five fields as onBeforeRefSord, sent under its own message class.
	 */
	public void onAfterRefSord(
		de.brivetor.ix.client.IXServerEventsContext ec,
		de.brivetor.ix.client.Sord parentSordOld,
		de.brivetor.ix.client.Sord parentSordNew,
		de.brivetor.ix.client.Sord sord,
		int manSortIndex)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsOnAfterRefSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterRefSord();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.parentSordOld = parentSordOld;
		ixdatastreamMethodObjectIn.parentSordNew = parentSordNew;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.manSortIndex = manSortIndex;
		IxDataStreamMethodIXServerEventsOnAfterRefSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterRefSord)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
	}

	/**
	 * Passes the function name and an Any argument and returns the Any from the reply's return
	 * field, or throws a RemoteException when the reply reports an exception.
	 */
	public de.brivetor.ix.client.Any executeRegisteredFunction(
		de.brivetor.ix.client.IXServerEventsContext ec,
		String functionName,
		de.brivetor.ix.client.Any any)
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServerEventsExecuteRegisteredFunction ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsExecuteRegisteredFunction();
		ixdatastreamMethodObjectIn.ec = ec;
		ixdatastreamMethodObjectIn.functionName = functionName;
		ixdatastreamMethodObjectIn.any = any;
		IxDataStreamMethodIXServerEventsExecuteRegisteredFunction ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsExecuteRegisteredFunction)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
			throw new java.rmi.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

}
