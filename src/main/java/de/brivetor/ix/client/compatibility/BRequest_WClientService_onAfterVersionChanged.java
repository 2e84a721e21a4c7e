/*
 * Packs one onAfterVersionChanged call, three ints plus the session value, and runs it on a
 * WClientServiceAsync whose answer carries no value. BStub_WClientService sets the ints,
 * setSession sets ci, and BSerializer_2095806986 moves them.
 */
package de.brivetor.ix.client.compatibility;

/**
 * Request of WClientService.onAfterVersionChanged: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_WClientService_onAfterVersionChanged extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected int objId;
	protected int docId;
	protected int flags;

	public static final long serialVersionUID = 2095806986L;

	public BRequest_WClientService_onAfterVersionChanged() {
	}

	@Override
	public int getRemoteId() {
		// Equals the type id of BSerializer_1887299447, whose internalCreate returns a
		// BStub_WClientService.
		return 1887299447;
	}

	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.compatibility.WClientServiceAsync remoteT = (de.brivetor.ix.client.compatibility.WClientServiceAsync)remote;
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			// Arguments go in the order objId, docId, flags, while the serializer stores them as
			// docId, flags, objId. Field names, not positions, tie the two together.
			remoteT.onAfterVersionChanged(ci, objId, docId, flags, outerResult);
		} catch (Throwable e) {
			// Errors go to asyncResult, so execute does not pass them on.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[WClientService.onAfterVersionChanged(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(objId));
		s.append(",").append(byps.BBuffer.paramToString(docId));
		s.append(",").append(byps.BBuffer.paramToString(flags));
		s.append(")]");
		return s.toString();
	}
}
