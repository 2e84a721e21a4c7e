/*
 * Serializes the request for deleteSordTypes as three nested values: ci, the sordTypeIds int
 * array, and unlockZ. The int array goes through BSerializer_100361105 explicitly on both sides,
 * while ci and unlockZ pass null for the serializer. read takes the three values in the order
 * write produces them, by field name.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_789245482 extends BSerializer {
	public static final BSerializer instance = new BSerializer_789245482();

	public BSerializer_789245482(int classId) {
		super(classId);
	}

	public BSerializer_789245482() {
		this(789245482);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BRequest_IXServicePortIF_deleteSordTypes obj = (BRequest_IXServicePortIF_deleteSordTypes) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ci, false, null);

		// The explicit serializer here must stay the same as the one passed to readObj for
		// sordTypeIds.
		bout.writeObj(obj.sordTypeIds, false, BSerializer_100361105.instance);

		bout.writeObj(obj.unlockZ, false, null);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// A val that is passed in is filled in place; otherwise a new request is created and
		// registered first.
		final BRequest_IXServicePortIF_deleteSordTypes obj = (BRequest_IXServicePortIF_deleteSordTypes) (val != null ? val
				: bin
						.onObjectCreated(new BRequest_IXServicePortIF_deleteSordTypes()));

		final BBufferBin bbuf = bin.bbuf;

		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// Read between ci and unlockZ, matching the write order.
		obj.sordTypeIds = (int[]) bin.readObj(false, BSerializer_100361105.instance);

		obj.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);

		return obj;
	}
}
