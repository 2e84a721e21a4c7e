/*
 * Handles ESearchParamsC, which carries no fields on the wire: write puts nothing into the buffer
 * and read only supplies an instance.
 */
package de.brivetor.ix.client.esearch;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_951302447 extends BSerializer {

	public final static BSerializer instance = new BSerializer_951302447();

	public BSerializer_951302447() {
		super(951302447);
	}

	public BSerializer_951302447(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ESearchParamsC obj = (ESearchParamsC) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESearchParamsC obj;
		// The instance passed in obj0 is returned as is; otherwise a fresh one is created and
		// passed through onObjectCreated, with nothing read from the buffer.
		obj = (ESearchParamsC) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESearchParamsC()));

		BBufferBin bbuf = bin.bbuf;

		return obj;
	}

}
