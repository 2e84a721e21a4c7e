/*
 * Writes and reads SearchTermOptions as the parent serializer's part followed by two flags,
 * correction then synonyms.
 */
package de.brivetor.ix.client.esearch;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1965769127 extends BSerializer_1238921817 {

	public final static BSerializer instance = new BSerializer_1965769127();

	public BSerializer_1965769127() {
		super(1965769127);
	}

	public BSerializer_1965769127(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		SearchTermOptions obj = (SearchTermOptions) obj0;
		// Inherited part first, matching super.read in read, so both sides see the same order.
		super.write(obj, bout0, lVersion);
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putBoolean(obj.correction);
		bbuf.putBoolean(obj.synonyms);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		SearchTermOptions obj;
		obj = (SearchTermOptions) ((obj0 != null) ? obj0 : bin.onObjectCreated(new SearchTermOptions()));

		super.read(obj, bin, lVersion);

		BBufferBin bbuf = bin.bbuf;

		// Flags are read back in write order; swapping them would give correction's value to
		// synonyms and the reverse.
		obj.correction = bbuf.getBoolean();
		obj.synonyms = bbuf.getBoolean();

		return obj;
	}

}
