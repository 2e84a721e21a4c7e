/*
 * Carries a MyELOService.checkState call, with setSession supplying ci. execute casts the target
 * to MyELOServiceAsync and passes ci, userGuidOrID and sinceDateIso in that order. It also passes
 * asyncResult wrapped in a BAsyncResultSendMethod typed for MyELOState. getRemoteId returns the
 * same id as the cleanUpNotifications request.
 */
package de.brivetor.ix.client.myelo;

/**
 * Request of MyELOService.checkState: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_MyELOService_checkState extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String userGuidOrID;
	/**
	 * Kept as a string and forwarded unparsed; nothing in this class checks its format or whether
	 * it is null.
	 */
	protected java.lang.String sinceDateIso;

	public static final long serialVersionUID = 2068722874L;

	public BRequest_MyELOService_checkState() {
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
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.myelo.MyELOState> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.myelo.MyELOState>(asyncResult, new de.brivetor.ix.client.BResult_1426941339());
			remoteT.checkState(ci, userGuidOrID, sinceDateIso, outerResult);
		} catch (Throwable e) {
			// Errors from the cast or from the service call go to asyncResult with a null value
			// rather than out of execute.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[MyELOService.checkState(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(userGuidOrID));
		s.append(",").append(byps.BBuffer.paramToString(sinceDateIso));
		s.append(")]");
		return s.toString();
	}
}
