/*
 * Serializes the onAfterCheckinNotes event request. The long noteC is put directly into the
 * buffer. Then the next field, the notes and sords arrays and unlockZ go through writeObj. read
 * restores the fields in that same sequence.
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
 * Serializer class for de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes.
 */
@SuppressWarnings("all")
public class BSerializer_1729896360 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1729896360();

	public BSerializer_1729896360() {
		super(1729896360);
	}

	public BSerializer_1729896360(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes z = (de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		// noteC is the only primitive and is written first, matching the getLong that read
		// performs before any object is read.
		bbuf.putLong(z.noteC);
		((BOutputBin) out).writeObj(z.ec, false, null);
		((BOutputBin) out).writeObj(z.notes, false, de.brivetor.ix.client.BSerializer_776454091.instance);
		((BOutputBin) out).writeObj(z.sords, false, de.brivetor.ix.client.BSerializer_919539303.instance);
		((BOutputBin) out).writeObj(z.unlockZ, false, null);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes z = (o != null) ? (de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes) o
				: (de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes) bin.onObjectCreated(
						new de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinNotes());
		BBufferBin bbuf = bin.bbuf;
		z.noteC = bbuf.getLong();
		z.ec = (de.brivetor.ix.client.IXServerEventsContext) bin.readObj(false, null);
		z.notes = (de.brivetor.ix.client.Note[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_776454091.instance);
		z.sords = (de.brivetor.ix.client.Sord[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_919539303.instance);
		// unlockZ is read last because write sends it last.
		z.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
		return z;
	}

}
