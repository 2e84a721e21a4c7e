/*
 * Writes the HealthCheckInfos held by a BResult_333475674 as one nested object, and reads it back
 * into a supplied or new instance. Each method touches the stream exactly once.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.health.HealthCheckInfos;

/**
 * Serializer for response class BResult_333475674, whose only field "result" holds a
 * HealthCheckInfos.
 */
public class BSerializer_1093888861 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1093888861();

	public BSerializer_1093888861() {
		super(1093888861);
	}

	public BSerializer_1093888861(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object obj, BOutput output, long version) throws BException {
		// The cast fails with ClassCastException for any other type before the output is used.
		BResult_333475674 ob = (BResult_333475674) obj;
		((BOutputBin) output).writeObj(ob.result, false, null);
	}

	@Override
	public Object read(Object obj, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// Reuse-or-create, then a single nested read whose result is cast to HealthCheckInfos.
		BResult_333475674 ob = (BResult_333475674) (obj != null ? obj : bin.onObjectCreated(new BResult_333475674()));
		ob.result = (HealthCheckInfos) bin.readObj(false, null);
		return ob;
	}
}
