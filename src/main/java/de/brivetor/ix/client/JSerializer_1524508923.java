/*
 * Serializes the findNextTranslateTerms request. The ints idx and max and the string searchId are
 * put straight into the JSON, and ClientInfo is nested under ci. internalRead takes back the same
 * four keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1524508923 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1524508923();
	
	public JSerializer_1524508923() {
		super(1524508923);
	}
	
	public JSerializer_1524508923(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_findNextTranslateTerms obj = (BRequest_IXServicePortIF_findNextTranslateTerms) value;
		bbuf.putInt("idx", obj.idx);
		bbuf.putInt("max", obj.max);
		bbuf.putString("searchId", obj.searchId);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_findNextTranslateTerms obj = (BRequest_IXServicePortIF_findNextTranslateTerms) (value != null ? value : bin.onObjectCreated( new BRequest_IXServicePortIF_findNextTranslateTerms() ) );
		BJsonObject js = bin.currentObject;
		// idx, max and searchId are read directly from the current JSON object. Only ci needs
		// readObj, because it is an object of its own.
		obj.idx = js.getInt("idx");
		obj.max = js.getInt("max");
		obj.searchId = js.getString("searchId");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
