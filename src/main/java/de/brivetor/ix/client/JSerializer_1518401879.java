/*
 * Serializes the internalReceiveEvents request. The two long values subsId and timeoutMillis are
 * put directly into the JSON buffer, and the ClientInfo is written as a nested object under ci.
 * internalRead takes the same three keys back in the same form.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1518401879 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1518401879();
	
	public JSerializer_1518401879() {
		super(1518401879);
	}
	
	public JSerializer_1518401879(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_internalReceiveEvents obj = (BRequest_IXServicePortIF_internalReceiveEvents) value;
		bbuf.putLong("subsId", obj.subsId);
		bbuf.putLong("timeoutMillis", obj.timeoutMillis);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_internalReceiveEvents obj = (BRequest_IXServicePortIF_internalReceiveEvents) (value != null ? value : bin.onObjectCreated( new BRequest_IXServicePortIF_internalReceiveEvents() ) );
		BJsonObject js = bin.currentObject;
		// Primitive members are read straight from the current JSON object. ci goes through
		// readObj so that the serializer for its own type decodes it.
		obj.subsId = js.getLong("subsId");
		obj.timeoutMillis = js.getLong("timeoutMillis");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
