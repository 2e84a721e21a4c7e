/*
 * Request message for IXServerEvents.onAfterCheckinDocEnd. It carries the context, three Sord
 * values, a Document, sordZ and unlockZ. execute forwards all seven to the receiving
 * IXServerEventsAsync, with an Object-typed result wrapper around the caller's async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.onAfterCheckinDocEnd */
public final class BRequest_IXServerEvents_onAfterCheckinDocEnd extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<Object> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			// sord, sordDB and parentSord share one type, so the compiler cannot catch them being
			// swapped; their order must match the interface method.
			__byps__remoteT.onAfterCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ, __byps__outerResult);
		} 
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.onAfterCheckinDocEnd(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(sord));
		s.append(",").append(byps.BBuffer.paramToString(sordDB));
		s.append(",").append(byps.BBuffer.paramToString(parentSord));
		s.append(",").append(byps.BBuffer.paramToString(doc));
		s.append(",").append(byps.BBuffer.paramToString(sordZ));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
		
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected de.brivetor.ix.client.Sord sord;
	protected de.brivetor.ix.client.Sord sordDB;
	protected de.brivetor.ix.client.Sord parentSord;
	protected de.brivetor.ix.client.Document doc;
	protected de.brivetor.ix.client.SordZ sordZ;
	protected de.brivetor.ix.client.LockZ unlockZ;

	/**
	 * Fixed id for Java serialization of this request; changing the fields without changing it can
	 * break reading instances serialized earlier.
	 */
	public final static long serialVersionUID = 1920958924L;
}
