package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

// Remote call stubs that package each service method's arguments, send them through the
// stream client, and rethrow any error text the reply carries.
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

	/**
	 * Stream client every stub call goes through; it must be assigned before the first call, since
	 * no method here checks it for null.
	 */
	public IxDataStreamClient sr;	

/**
 * Sends the domain name and unlock setting to the server; returns nothing, so only a thrown
 * RemoteException signals failure.
 */
public void deleteMapDomain ( ClientInfo ci ,  String domainName ,  LockZ unlockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteMapDomain objectImOut;
	// A fresh request object per call keeps concurrent calls from sharing argument state; the same
	// class also carries the reply's error text and return value.
	IxDataStreamMethodIXServicePortIFDeleteMapDomain objectIn =new IxDataStreamMethodIXServicePortIFDeleteMapDomain ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.unlockZ = unlockZ;
	// The cast assumes the client answers with the same method class that was sent; any other
	// reply type fails here with ClassCastException before the error check runs.
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteMapDomain)sr.sendReceive(objectIn);
	// Error text in the reply is checked first and wins over any return value: a non-empty message
	// is rethrown as RemoteException, while null or an empty string both count as success.
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}
/**
 * Sends the map entries for one id and object number; the data array is passed to the client as
 * given, not copied here.
 */
public void checkinMap ( ClientInfo ci ,  String domainName ,  String id ,  int objId ,  KeyValue[] data ,  LockZ unlockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckinMap objectImOut;
	IxDataStreamMethodIXServicePortIFCheckinMap objectIn =new IxDataStreamMethodIXServicePortIFCheckinMap ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.id = id;
	objectIn.objId = objId;
	objectIn.data = data;
	objectIn.unlockZ = unlockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFCheckinMap)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}
/**
 * Returns the map data the server sends back for the given id and key names, with the lock setting
 * passed along.
 */
public MapData checkoutMap ( ClientInfo ci ,  String domainName ,  String id ,  String[] keyNames ,  LockZ lockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutMap objectImOut;
	IxDataStreamMethodIXServicePortIFCheckoutMap objectIn =new IxDataStreamMethodIXServicePortIFCheckoutMap ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.id = id;
	objectIn.keyNames = keyNames;
	objectIn.lockZ = lockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFCheckoutMap)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	// The result is read only after the error check, so callers never see a return value from a
	// reply that carried error text.
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Removes entries for the given key names; returns nothing, so success is known only by the
 * absence of an exception.
 */
public void deleteMap ( ClientInfo ci ,  String domainName ,  String id ,  String[] keyNames ,  LockZ unlockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteMap objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteMap objectIn =new IxDataStreamMethodIXServicePortIFDeleteMap ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.id = id;
	objectIn.keyNames = keyNames;
	objectIn.unlockZ = unlockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteMap)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}
/**
 * The max value is passed through unchanged; no range check on it is made here.
 */
public ContextTerm[] getContextTerms ( ClientInfo ci ,  FindInfo findInfo ,  String field ,  int max )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFGetContextTerms objectImOut;
	IxDataStreamMethodIXServicePortIFGetContextTerms objectIn =new IxDataStreamMethodIXServicePortIFGetContextTerms ();
	objectIn.ci = ci;
	objectIn.findInfo = findInfo;
	objectIn.field = field;
	objectIn.max = max;
	objectImOut=(IxDataStreamMethodIXServicePortIFGetContextTerms)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Calls a server function by name with one Any parameter and returns the server's Any result as
 * is.
 */
public Any executeRegisteredFunction ( ClientInfo ci ,  String functionName ,  Any param )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction objectImOut;
	IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction objectIn =new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction ();
	objectIn.ci = ci;
	objectIn.functionName = functionName;
	objectIn.param = param;
	objectImOut=(IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * The term type number is forwarded without validation; its meaning is left to the server.
 */
public String[] getSearchTerms ( ClientInfo ci ,  FindInfo findInfo ,  int termType )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFGetSearchTerms objectImOut;
	IxDataStreamMethodIXServicePortIFGetSearchTerms objectIn =new IxDataStreamMethodIXServicePortIFGetSearchTerms ();
	objectIn.ci = ci;
	objectIn.findInfo = findInfo;
	objectIn.termType = termType;
	objectImOut=(IxDataStreamMethodIXServicePortIFGetSearchTerms)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * The mode number goes to the server unchecked, and the int result is returned as received.
 */
public int adminMode ( ClientInfo ci ,  int mode )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFAdminMode objectImOut;
	IxDataStreamMethodIXServicePortIFAdminMode objectIn =new IxDataStreamMethodIXServicePortIFAdminMode ();
	objectIn.ci = ci;
	objectIn.mode = mode;
	objectImOut=(IxDataStreamMethodIXServicePortIFAdminMode)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Sends the options and returns the configuration the server replies with.
 */
public FulltextConfig configureFulltext ( ClientInfo ci ,  String userId ,  FulltextConfig opts )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFConfigureFulltext objectImOut;
	IxDataStreamMethodIXServicePortIFConfigureFulltext objectIn =new IxDataStreamMethodIXServicePortIFConfigureFulltext ();
	objectIn.ci = ci;
	objectIn.userId = userId;
	objectIn.opts = opts;
	objectImOut=(IxDataStreamMethodIXServicePortIFConfigureFulltext)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Forwards the message and returns the server's result object.
 */
public NotifyServerResult notifyServer ( ClientInfo ci ,  NotifyServerInfo msg )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFNotifyServer objectImOut;
	IxDataStreamMethodIXServicePortIFNotifyServer objectIn =new IxDataStreamMethodIXServicePortIFNotifyServer ();
	objectIn.ci = ci;
	objectIn.msg = msg;
	objectImOut=(IxDataStreamMethodIXServicePortIFNotifyServer)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Sends the whole array of backup profiles in one request and returns the array from the reply.
 */
public BackupProfile[] configureBackup ( ClientInfo ci ,  BackupProfile[] backupProfiles )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFConfigureBackup objectImOut;
	IxDataStreamMethodIXServicePortIFConfigureBackup objectIn =new IxDataStreamMethodIXServicePortIFConfigureBackup ();
	objectIn.ci = ci;
	objectIn.backupProfiles = backupProfiles;
	objectImOut=(IxDataStreamMethodIXServicePortIFConfigureBackup)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Returns the purge status the server reports for the control request.
 */
public BackupPurgeStatus controlBackup ( ClientInfo ci ,  ControlBackupInfo controlBackupInfo )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFControlBackup objectImOut;
	IxDataStreamMethodIXServicePortIFControlBackup objectIn =new IxDataStreamMethodIXServicePortIFControlBackup ();
	objectIn.ci = ci;
	objectIn.controlBackupInfo = controlBackupInfo;
	objectImOut=(IxDataStreamMethodIXServicePortIFControlBackup)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Returns the purge settings from the reply, which may differ from those sent.
 */
public PurgeSettings configurePurge ( ClientInfo ci ,  PurgeSettings purgeSettings )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFConfigurePurge objectImOut;
	IxDataStreamMethodIXServicePortIFConfigurePurge objectIn =new IxDataStreamMethodIXServicePortIFConfigurePurge ();
	objectIn.ci = ci;
	objectIn.purgeSettings = purgeSettings;
	objectImOut=(IxDataStreamMethodIXServicePortIFConfigurePurge)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * The URL is built by the server; this method only forwards the url and params and returns the
 * resulting string.
 */
public String addUrlParams ( ClientInfo ci ,  String url ,  UrlParams params )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFAddUrlParams objectImOut;
	IxDataStreamMethodIXServicePortIFAddUrlParams objectIn =new IxDataStreamMethodIXServicePortIFAddUrlParams ();
	objectIn.ci = ci;
	objectIn.url = url;
	objectIn.params = params;
	objectImOut=(IxDataStreamMethodIXServicePortIFAddUrlParams)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Returns the bus id from the reply; the same id is what closeEventBus takes.
 */
public long openEventBus ( ClientInfo ci ,  EventBusParams params )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFOpenEventBus objectImOut;
	IxDataStreamMethodIXServicePortIFOpenEventBus objectIn =new IxDataStreamMethodIXServicePortIFOpenEventBus ();
	objectIn.ci = ci;
	objectIn.params = params;
	objectImOut=(IxDataStreamMethodIXServicePortIFOpenEventBus)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Takes an id returned by openEventBus; nothing here checks that it is still open.
 */
public void closeEventBus ( ClientInfo ci ,  long busId )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCloseEventBus objectImOut;
	IxDataStreamMethodIXServicePortIFCloseEventBus objectIn =new IxDataStreamMethodIXServicePortIFCloseEventBus ();
	objectIn.ci = ci;
	objectIn.busId = busId;
	objectImOut=(IxDataStreamMethodIXServicePortIFCloseEventBus)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}
/**
 * Needs only the client info; the returned id is the subsId used by the listener and receive
 * calls.
 */
public long createEventBusSubscriber ( ClientInfo ci )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber objectImOut;
	IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber objectIn =new IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber ();
	objectIn.ci = ci;
	objectImOut=(IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Takes a subsId from createEventBusSubscriber; the id is not checked locally.
 */
public void deleteEventBusSubscriber ( ClientInfo ci ,  long subsId )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber objectIn =new IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber ();
	objectIn.ci = ci;
	objectIn.subsId = subsId;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}
/**
 * Links the listener to the given subscriber and returns the new listener id used by
 * deleteEventBusListener.
 */
public long createEventBusListener ( ClientInfo ci ,  long subsId ,  EventListener eventListener )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateEventBusListener objectImOut;
	IxDataStreamMethodIXServicePortIFCreateEventBusListener objectIn =new IxDataStreamMethodIXServicePortIFCreateEventBusListener ();
	objectIn.ci = ci;
	objectIn.subsId = subsId;
	objectIn.eventListener = eventListener;
	objectImOut=(IxDataStreamMethodIXServicePortIFCreateEventBusListener)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
/**
 * Takes a listener id from createEventBusListener and returns nothing.
 */
public void deleteEventBusListener ( ClientInfo ci ,  long lsnId )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteEventBusListener objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteEventBusListener objectIn =new IxDataStreamMethodIXServicePortIFDeleteEventBusListener ();
	objectIn.ci = ci;
	objectIn.lsnId = lsnId;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteEventBusListener)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}
/**
 * The timeout is forwarded in milliseconds; how long the call blocks depends on the server and the
 * stream client, not on this method.
 */
public Event[] internalReceiveEvents ( ClientInfo ci ,  long subsId ,  long timeoutMillis )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFInternalReceiveEvents objectImOut;
	IxDataStreamMethodIXServicePortIFInternalReceiveEvents objectIn =new IxDataStreamMethodIXServicePortIFInternalReceiveEvents ();
	objectIn.ci = ci;
	objectIn.subsId = subsId;
	objectIn.timeoutMillis = timeoutMillis;
	objectImOut=(IxDataStreamMethodIXServicePortIFInternalReceiveEvents)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
}
