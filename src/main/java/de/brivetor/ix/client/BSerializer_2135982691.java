/*
 * Reads and writes a result object whose only field is a KeywordsDynamicResult, passed through
 * writeObj and readObj without an explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2135982691 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2135982691();

	public BSerializer_2135982691() {
		super(2135982691);
	}

	public BSerializer_2135982691(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BResult_1552114559 obj = (BResult_1552114559) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		// With no scalar fields, this one nested object is the whole payload, so read must pull
		// back exactly one object.
		bout.writeObj(obj.result /* KeywordsDynamicResult */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// The cast fails with ClassCastException if object is neither null nor a
		// BResult_1552114559.
		BResult_1552114559 obj = (BResult_1552114559) (object != null ? object
				: bin.onObjectCreated(new BResult_1552114559()));
		BBufferBin bbuf = bin.bbuf;

		obj.result = (KeywordsDynamicResult) bin.readObj(false, null);

		return obj;
	}
}
