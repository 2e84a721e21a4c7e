/*
 * Carries a MyELOService.cleanUpNotifications call whose arguments are the ClientInfo session and
 * a CleanUpInfo. execute casts the target to MyELOServiceAsync and forwards both. It wraps
 * asyncResult with BResult_19 in an Object-typed BAsyncResultSendMethod, the same pattern as the
 * LdapService.configure request. getRemoteId gives the same id as the checkState request.
 */
package de.brivetor.ix.client.myelo;

/**
 * Request of MyELOService.cleanUpNotifications: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_MyELOService_cleanUpNotifications extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.myelo.CleanUpInfo info;

	public static final long serialVersionUID = 1931138849L;

	public BRequest_MyELOService_cleanUpNotifications() {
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
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.cleanUpNotifications(ci, info, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[MyELOService.cleanUpNotifications(");
		// Lists ci and then info, comma separated, in the same order that execute passes them to
		// the service.
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(info));
		s.append(")]");
		return s.toString();
	}
}
