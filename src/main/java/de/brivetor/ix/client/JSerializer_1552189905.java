/*
 * Converts an HttpResponseInfo to and from JSON by extending JSerializer_175726414. The parent
 * handles the inherited fields first, then contentType and responseString are written and read as
 * plain strings under their own keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1552189905 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1552189905();

	/**
	 * Passes this class's own id through the parent's int constructor instead of using the
	 * parent's id.
	 */
	public JSerializer_1552189905() {
		super(1552189905);
	}

	public JSerializer_1552189905(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		HttpResponseInfo obj = (HttpResponseInfo) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("contentType", obj.contentType);
		bbuf.putString("responseString", obj.responseString);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final HttpResponseInfo obj = value != null
				? (HttpResponseInfo) value
				: (HttpResponseInfo) bin.onObjectCreated(new HttpResponseInfo());
		// The parent fills its fields into this same instance before the two strings are taken
		// from the current JSON object.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.contentType = js.getString("contentType");
		obj.responseString = js.getString("responseString");
		return obj;
	}

}
