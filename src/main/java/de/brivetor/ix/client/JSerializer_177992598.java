/*
 * Converts the addUrlParams request to and from JSON: the url string plus a ClientInfo and a
 * UrlParams object. The string is stored directly in the buffer and the other two go through the
 * output as nested objects. Reading visits the same keys in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_177992598 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_177992598();

	public JSerializer_177992598(int sid) {
		super(sid);
	}

	public JSerializer_177992598() {
		super(177992598);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_addUrlParams obj = (BRequest_IXServicePortIF_addUrlParams)o;
					bbuf.putString("url", obj.url);
			bout.writeObj("ci", obj.ci, false, null);
			bout.writeObj("params", obj.params, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Fills objIn if given; otherwise a new request is first registered through
		// bin.onObjectCreated.
		final BRequest_IXServicePortIF_addUrlParams obj = objIn != null ? (BRequest_IXServicePortIF_addUrlParams)objIn : (BRequest_IXServicePortIF_addUrlParams)bin.onObjectCreated(new BRequest_IXServicePortIF_addUrlParams());
		final BJsonObject js = bin.currentObject;
					obj.url = js.getString("url");
			obj.ci = (ClientInfo)bin.readObj("ci", false, null);
			obj.params = (UrlParams)bin.readObj("params", false, null);
					return obj;
	}
}
