/*
 * Wraps a single field, a MapHist array, as the only content of a result object. Both write and
 * read hand the array to its dedicated array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2129303359 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2129303359();

	public BSerializer_2129303359() {
		super(2129303359);
	}

	public BSerializer_2129303359(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BResult_1756288553 obj = (BResult_1756288553) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.result /* Array[MapHist */, false, BSerializer_1756288553.instance);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// The cast requires object to be null or a BResult_1756288553. Any other type throws
		// ClassCastException.
		BResult_1756288553 obj = (BResult_1756288553) (object != null ? object
				: bin.onObjectCreated(new BResult_1756288553()));
		BBufferBin bbuf = bin.bbuf;

		// Read passes the same array serializer as write, so the element layout matches.
		obj.result = (MapHist[]) bin.readObj(false, BSerializer_1756288553.instance);

		return obj;
	}
}
