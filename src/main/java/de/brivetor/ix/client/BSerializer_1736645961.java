/*
 * Serializes the processEventBusEvents request. A long subsId is put directly into the buffer,
 * followed by the events array through writeObj with a fixed element serializer. read consumes
 * them in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents.
 */
@SuppressWarnings("all")
public class BSerializer_1736645961 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1736645961();

	public BSerializer_1736645961() {
		super(1736645961);
	}

	public BSerializer_1736645961(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents z = (de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		// subsId has to come first because read calls getLong before readObj; putting it after the
		// array would misalign both values.
		bbuf.putLong(z.subsId);
		((BOutputBin) out).writeObj(z.events, false, de.brivetor.ix.client.BSerializer_910482075.instance);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// Reuses a given object; otherwise it registers a new request with onObjectCreated before
		// reading.
		de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents z = (o != null) ? (de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents) o
				: (de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents) bin.onObjectCreated(
						new de.brivetor.ix.client.BRequest_IXEventBusHandler_processEventBusEvents());
		BBufferBin bbuf = bin.bbuf;
		z.subsId = bbuf.getLong();
		// The array is read with the same serializer instance as in write, and the result is cast
		// to Event[].
		z.events = (de.brivetor.ix.client.Event[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_910482075.instance);
		return z;
	}

}
