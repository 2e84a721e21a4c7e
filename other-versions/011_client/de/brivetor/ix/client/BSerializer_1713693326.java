/*
 * Converts a SordDetails object to and from the binary stream after the superclass part, in a
 * fixed field order guarded by protocol version. write and read must stay mirror images of each
 * other. The seven leading fields are always present. Each later field is sent only if the version
 * reaches its own threshold and every earlier one. Both sides must pass the same version,
 * otherwise the reader falls out of step with the bytes.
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
 * Serializer class for de.brivetor.ix.client.SordDetails.
 */
@SuppressWarnings("all")
public class BSerializer_1713693326 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1713693326();

	public BSerializer_1713693326() {
		super(1713693326);
	}

	public BSerializer_1713693326(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.SordDetails z = (de.brivetor.ix.client.SordDetails) o;
		super.write(z, out, version);
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putBoolean(z.arcReplEnabled);
		bbuf.putInt(z.archivingMode);
		bbuf.putInt(z.encryptionSet);
		bbuf.putBoolean(z.fulltext);
		bbuf.putBoolean(z.fulltextDone);
		bbuf.putBoolean(z.replRoot);
		bbuf.putInt(z.sortOrder);
		// The version checks are nested. For version 900000016000008 the output holds linked,
		// incomplete, limitedReleaseDocument and linkedPermanent, but stops before
		// documentContainer and translateSordName.
		if (version >= 700000000000046L) {
			bbuf.putBoolean(z.linked);
			if (version >= 800000026000001L) {
				bbuf.putBoolean(z.incomplete);
				if (version >= 800000032000007L) {
					bbuf.putBoolean(z.limitedReleaseDocument);
					if (version >= 900000016000008L) {
						bbuf.putBoolean(z.linkedPermanent);
						if (version >= 900000018000004L) {
							bbuf.putBoolean(z.documentContainer);
							if (version >= 900000030000013L) {
								bbuf.putBoolean(z.translateSordName);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// A passed object is filled in place; otherwise a new one is handed to onObjectCreated and
		// the returned value is the one that gets filled.
		de.brivetor.ix.client.SordDetails z = (o != null) ? (de.brivetor.ix.client.SordDetails) o
				: (de.brivetor.ix.client.SordDetails) bin.onObjectCreated(new de.brivetor.ix.client.SordDetails());
		super.read(z, bin, version);
		BBufferBin bbuf = bin.bbuf;
		z.arcReplEnabled = bbuf.getBoolean();
		z.archivingMode = bbuf.getInt();
		z.encryptionSet = bbuf.getInt();
		z.fulltext = bbuf.getBoolean();
		z.fulltextDone = bbuf.getBoolean();
		z.replRoot = bbuf.getBoolean();
		z.sortOrder = bbuf.getInt();
		// Fields above the reached threshold are not read, so they keep whatever values the object
		// already had.
		if (version >= 700000000000046L) {
			z.linked = bbuf.getBoolean();
			if (version >= 800000026000001L) {
				z.incomplete = bbuf.getBoolean();
				if (version >= 800000032000007L) {
					z.limitedReleaseDocument = bbuf.getBoolean();
					if (version >= 900000016000008L) {
						z.linkedPermanent = bbuf.getBoolean();
						if (version >= 900000018000004L) {
							z.documentContainer = bbuf.getBoolean();
							if (version >= 900000030000013L) {
								z.translateSordName = bbuf.getBoolean();
							}
						}
					}
				}
			}
		}
		return z;
	}

}
