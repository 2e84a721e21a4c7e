package de.brivetor.ix.client.compatibility;

/**
 * Client proxy for WClientService. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_WClientService extends byps.BStub implements WClientServiceAuth, java.io.Serializable {

	public static final long serialVersionUID = 1887299447L;

	public BStub_WClientService(byps.BTransport transport) {
		super(transport);
	}
	@Override
	public void onAfterVersionChanged(int objId, int docId, int flags) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		onAfterVersionChanged(objId, docId, flags, asyncResult);
		// getResult is called only to wait on the outcome; its value is dropped.
		asyncResult.getResult();
	}
	@Override
	public void onAfterVersionChanged(int objId, int docId, int flags, byps.BAsyncResult<Object> asyncResult) {
		// The stub leaves ci unset; only the three ints go into the request.
		final BRequest_WClientService_onAfterVersionChanged req = new BRequest_WClientService_onAfterVersionChanged();
		req.objId = objId;
		req.docId = docId;
		req.flags = flags;
		transport.sendMethod(req, asyncResult);
	}
}
