/*
 * Converts a processEventBusEvents request to JSON with a long subsId and an Event array. The
 * array uses the same JSerializer_910482075 instance as the sendEvents request.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1736645961 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1736645961();


	public JSerializer_1736645961() {
		super(1736645961);
	}

	public JSerializer_1736645961(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXEventBusHandler_processEventBusEvents o = (BRequest_IXEventBusHandler_processEventBusEvents) v;
		bbuf.putLong("subsId", o.subsId);
		// The array serializer given here is repeated in internalRead under the key events, so the
		// two calls must change together.
		bout.writeObj("events", o.events, false, JSerializer_910482075.instance);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		// Reuses vo if a caller built it; otherwise the new request is registered via
		// onObjectCreated before its fields are read.
		BRequest_IXEventBusHandler_processEventBusEvents o = (BRequest_IXEventBusHandler_processEventBusEvents) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXEventBusHandler_processEventBusEvents()));
		BJsonObject j  = bin.currentObject;

		o.subsId = j.getLong("subsId");
		o.events = (de.brivetor.ix.client.Event[]) bin.readObj("events", false, JSerializer_910482075.instance);

		return o;
	}

	
}
