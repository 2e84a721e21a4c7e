/*
 * Carries the arguments of a readContent call across the transport and, where it is executed,
 * replays them against the service object. The stub fills state and info, setSession fills ci, and
 * BSerializer_261913914 moves the three fields. execute calls MyELOServiceAsync.readContent with a
 * BAsyncResultSendMethod that sends the MyELOContent answer back through asyncResult.
 */
package de.brivetor.ix.client.myelo;

/**
 * Request of MyELOService.readContent: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_MyELOService_readContent extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Left unset by the stub; setSession assigns it from the session object.
	 */
	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.myelo.MyELOState state;
	protected de.brivetor.ix.client.myelo.MyELOInfo info;

	public static final long serialVersionUID = 261913914L;

	public BRequest_MyELOService_readContent() {
	}

	@Override
	public int getRemoteId() {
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
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.myelo.MyELOContent> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.myelo.MyELOContent>(asyncResult, new de.brivetor.ix.client.BResult_1585309177());
			remoteT.readContent(ci, state, info, outerResult);
		} catch (Throwable e) {
			// A failed cast of remote, or anything thrown by readContent, is reported through
			// asyncResult with a null result instead of escaping.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[MyELOService.readContent(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(state));
		s.append(",").append(byps.BBuffer.paramToString(info));
		s.append(")]");
		return s.toString();
	}
}
