/*
 * Wraps one onSendSordToISearch call, whose four fields ec, sord, mask and fulltext are the
 * arguments. execute hands them in that order to an IXServerEventsAsync remote along with a
 * BResult_19 callback. toString lists them in the same order.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServerEvents.onSendSordToISearch: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServerEvents_onSendSordToISearch extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected de.brivetor.ix.client.Sord sord;
	protected de.brivetor.ix.client.DocMask mask;
	protected java.lang.String fulltext;

	public static final long serialVersionUID = 646500952L;

	public BRequest_IXServerEvents_onSendSordToISearch() {
	}

	@Override
	public int getRemoteId() {
		return 1938363825;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServerEventsAsync remoteT = (de.brivetor.ix.client.IXServerEventsAsync)remote;
			// As in the other IXServerEvents requests, the answer is carried by a BResult_19
			// wrapper inside BAsyncResultSendMethod, which receives the outer asyncResult.
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.onSendSordToISearch(ec, sord, mask, fulltext, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServerEvents.onSendSordToISearch(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(sord));
		s.append(",").append(byps.BBuffer.paramToString(mask));
		s.append(",").append(byps.BBuffer.paramToString(fulltext));
		s.append(")]");
		return s.toString();
	}
}
