/*
 * Serializes the request for deleteOrgUnits as three nested values: ci, the ids String array and
 * unlockZ. The array goes through BSerializer_1888107655 on both sides, while ci and unlockZ pass
 * null for the serializer. read takes them in the same order write produces them, so reordering
 * either method breaks the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_792061036 extends BSerializer {
	public static final BSerializer instance = new BSerializer_792061036();

	public BSerializer_792061036(int classId) {
		super(classId);
	}

	public BSerializer_792061036() {
		this(792061036);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BRequest_IXServicePortIF_deleteOrgUnits obj = (BRequest_IXServicePortIF_deleteOrgUnits) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ci, false, null);

		// ids is written between ci and unlockZ, matching the read order below.
		bout.writeObj(obj.ids, true, BSerializer_1888107655.instance);

		bout.writeObj(obj.unlockZ, false, null);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// Reuses val or creates and registers a new request before reading.
		final BRequest_IXServicePortIF_deleteOrgUnits obj = (BRequest_IXServicePortIF_deleteOrgUnits) (val != null ? val
				: bin
						.onObjectCreated(new BRequest_IXServicePortIF_deleteOrgUnits()));

		final BBufferBin bbuf = bin.bbuf;

		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// The cast to String[] expects what BSerializer_1888107655 wrote for ids.
		obj.ids = (java.lang.String[]) bin.readObj(true, BSerializer_1888107655.instance);

		obj.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);

		return obj;
	}
}
