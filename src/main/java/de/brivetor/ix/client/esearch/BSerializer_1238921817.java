/*
 * Reads an ESearchOptions value, which has no fields of its own here; four serializers in this
 * package extend it and pass their own class id through the int constructor.
 */
package de.brivetor.ix.client.esearch;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1238921817 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1238921817();

	public BSerializer_1238921817() {
		super(1238921817);
	}

	public BSerializer_1238921817(int classId) {
		super(classId);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESearchOptions obj;
		obj = (ESearchOptions) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESearchOptions()));

		return obj;
	}

}
