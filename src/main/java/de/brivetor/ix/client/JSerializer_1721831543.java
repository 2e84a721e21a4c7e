/*
 * Converts a sendEvents request to JSON. subsId is stored as a long, ci goes through the generic
 * object path, and events is an Event array handled by JSerializer_910482075.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1721831543 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1721831543();


	public JSerializer_1721831543() {
		super(1721831543);
	}

	public JSerializer_1721831543(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_sendEvents o = (BRequest_IXServicePortIF_sendEvents) v;
		bbuf.putLong("subsId", o.subsId);
		bout.writeObj("ci", o.ci, false, null);
		// The array serializer is named here and again in internalRead under the same key, so a
		// change to one call must be made to the other.
		bout.writeObj("events", o.events, false, JSerializer_910482075.instance);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_sendEvents o = (BRequest_IXServicePortIF_sendEvents) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServicePortIF_sendEvents()));
		BJsonObject j  = bin.currentObject;

		o.subsId = j.getLong("subsId");
		o.ci = (ClientInfo) bin.readObj("ci", false, null);
		o.events = (de.brivetor.ix.client.Event[]) bin.readObj("events", false, JSerializer_910482075.instance);

		return o;
	}

	
}
