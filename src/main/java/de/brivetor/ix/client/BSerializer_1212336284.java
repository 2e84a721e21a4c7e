/*
 * Serializes a TranslateTermC as a single int, lnTermLang, which write puts in and read takes
 * back.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1212336284 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1212336284();

	public BSerializer_1212336284() {
		super(1212336284);
	}
	
	public BSerializer_1212336284(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		TranslateTermC obj = (TranslateTermC)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		// There is no version check, so every version writes exactly this one int.
		bbuf.putInt(obj.lnTermLang); // 00000001
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// When value is null, a fresh TranslateTermC is created and passed through
		// onObjectCreated; otherwise the caller's object is overwritten.
		TranslateTermC obj = (TranslateTermC)(value!=null ? value : bin.onObjectCreated(new TranslateTermC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnTermLang = bbuf.getInt(); // 00000001
		return obj;
	}
}
