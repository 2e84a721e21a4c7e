/*
 * Maps the createNoteTemplate request onto JSON and back. The userId string becomes a plain
 * member, and the ClientInfo becomes a nested object under ci.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1517964638 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1517964638();
	
	public JSerializer_1517964638() {
		super(1517964638);
	}
	
	public JSerializer_1517964638(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_createNoteTemplate obj = (BRequest_IXServicePortIF_createNoteTemplate) value;
		// Key names here must match those read in internalRead, or the round trip no longer
		// carries that field.
		bbuf.putString("userId", obj.userId);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_createNoteTemplate obj = (BRequest_IXServicePortIF_createNoteTemplate) (value != null ? value : bin.onObjectCreated( new BRequest_IXServicePortIF_createNoteTemplate() ) );
		BJsonObject js = bin.currentObject;
		obj.userId = js.getString("userId");
		// The cast raises ClassCastException if the ci member decodes to an object of another
		// class.
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
