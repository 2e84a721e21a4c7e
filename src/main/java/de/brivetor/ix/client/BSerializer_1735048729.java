/*
 * Converts a ColorData object to and from the binary stream after the superclass part. RGB, id and
 * name are always present, while later fields appear only when the version reaches nested
 * thresholds. read mirrors write exactly.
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
 * Serializer class for de.brivetor.ix.client.ColorData.
 */
@SuppressWarnings("all")
public class BSerializer_1735048729 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1735048729();

	public BSerializer_1735048729() {
		super(1735048729);
	}

	public BSerializer_1735048729(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.ColorData z = (de.brivetor.ix.client.ColorData) o;
		super.write(z, out, version);
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putInt(z.RGB);
		bbuf.putInt(z.id);
		bbuf.putString(z.name);
		// For version 800000000000000 the first check passes, so TStamp, deleted and guid are
		// written. The second check fails, so TStampSync is left out.
		if (version >= 700000000000003L) {
			bbuf.putString(z.TStamp);
			bbuf.putBoolean(z.deleted);
			bbuf.putString(z.guid);
			if (version >= 900990009000001L) {
				bbuf.putString(z.TStampSync);
			}
		}
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		de.brivetor.ix.client.ColorData z = (o != null) ? (de.brivetor.ix.client.ColorData) o
				: (de.brivetor.ix.client.ColorData) bin.onObjectCreated(new de.brivetor.ix.client.ColorData());
		super.read(z, bin, version);
		BBufferBin bbuf = bin.bbuf;
		z.RGB = bbuf.getInt();
		z.id = bbuf.getInt();
		z.name = bbuf.getString();
		// Both sides must use the same version; skipped fields keep whatever the target object
		// already held.
		if (version >= 700000000000003L) {
			z.TStamp = bbuf.getString();
			z.deleted = bbuf.getBoolean();
			z.guid = bbuf.getString();
			if (version >= 900990009000001L) {
				z.TStampSync = bbuf.getString();
			}
		}
		return z;
	}

}
