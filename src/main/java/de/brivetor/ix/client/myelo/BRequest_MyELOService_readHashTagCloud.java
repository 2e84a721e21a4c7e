/*
 * Carries the arguments of a readHashTagCloud call and, where it is executed, calls
 * MyELOServiceAsync.readHashTagCloud with the stored ci and info. The stub sets only info, and ci
 * comes from setSession. The HtCloudData answer is handed back through a BAsyncResultSendMethod
 * that wraps the caller's asyncResult.
 */
package de.brivetor.ix.client.myelo;

/**
 * Request of MyELOService.readHashTagCloud: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_MyELOService_readHashTagCloud extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.myelo.HtCloudInfo info;

	public static final long serialVersionUID = 698134460L;

	public BRequest_MyELOService_readHashTagCloud() {
	}

	@Override
	public int getRemoteId() {
		// Equals the type id of BSerializer_1063633807, which creates BStub_MyELOService, and the
		// skeleton's serialVersionUID.
		return 1063633807;
	}

	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.myelo.MyELOServiceAsync remoteT = (de.brivetor.ix.client.myelo.MyELOServiceAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.myelo.HtCloudData> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.myelo.HtCloudData>(asyncResult, new de.brivetor.ix.client.BResult_1698025638());
			remoteT.readHashTagCloud(ci, info, outerResult);
		} catch (Throwable e) {
			// Exceptions, including a ClassCastException when remote is not a MyELOServiceAsync,
			// go to asyncResult with a null result.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[MyELOService.readHashTagCloud(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(info));
		s.append(")]");
		return s.toString();
	}
}
