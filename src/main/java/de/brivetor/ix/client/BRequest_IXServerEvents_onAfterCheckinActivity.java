/*
 * Request message for IXServerEvents.onAfterCheckinActivity. It carries six values: context,
 * activity, new-flag, sord, sordZ and unlockZ. execute hands them in that order to the receiving
 * IXServerEventsAsync, expecting an Object-typed result through the caller's async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.onAfterCheckinActivity */
public final class BRequest_IXServerEvents_onAfterCheckinActivity extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<Object> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			// The argument order here, the field order and the toString order all match; a change
			// to the interface signature needs all three updated together.
			__byps__remoteT.onAfterCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ, __byps__outerResult);
		} 
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.onAfterCheckinActivity(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(act));
		s.append(",").append(byps.BBuffer.paramToString(isNew));
		s.append(",").append(byps.BBuffer.paramToString(sord));
		s.append(",").append(byps.BBuffer.paramToString(sordZ));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
		
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected de.brivetor.ix.client.Activity act;
	/**
	 * A primitive boolean, so it defaults to false and toString prints true or false, never null.
	 */
	protected boolean isNew;
	protected de.brivetor.ix.client.Sord sord;
	protected de.brivetor.ix.client.SordZ sordZ;
	protected de.brivetor.ix.client.LockZ unlockZ;

	public final static long serialVersionUID = 1027171864L;
}
