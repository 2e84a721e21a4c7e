/*
 * Serializes the request object for sendEvents. The long subsId is put straight into the buffer,
 * then the next field and the events array are written as objects. read takes them back in exactly
 * that order.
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
 * Serializer class for de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents.
 */
@SuppressWarnings("all")
public class BSerializer_1721831543 extends BSerializer {

	/**
	 * Single shared instance, usable wherever this serializer is passed by reference.
	 */
	public static final BSerializer instance = new BSerializer_1721831543();

	public BSerializer_1721831543() {
		super(1721831543);
	}

	public BSerializer_1721831543(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents z = (de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		// subsId comes first because read calls getLong before any readObj; moving it would
		// misalign every value that follows.
		bbuf.putLong(z.subsId);
		((BOutputBin) out).writeObj(z.ci, false, null);
		((BOutputBin) out).writeObj(z.events, false, de.brivetor.ix.client.BSerializer_910482075.instance);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents z = (o != null) ? (de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents) o
				: (de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents) bin
						.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_sendEvents());
		BBufferBin bbuf = bin.bbuf;
		z.subsId = bbuf.getLong();
		z.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
		// The events array is read with the same serializer instance that write used, so decoding
		// of the elements matches their encoding.
		z.events = (de.brivetor.ix.client.Event[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_910482075.instance);
		return z;
	}

}
