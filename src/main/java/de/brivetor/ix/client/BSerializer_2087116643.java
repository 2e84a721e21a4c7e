/*
 * Serializes the result wrapper BResult_1963952629, whose only field is a MapDomain array carried
 * through BSerializer_1963952629.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2087116643 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2087116643();

	public BSerializer_2087116643()
	{
		super(2087116643);
	}
	
	public BSerializer_2087116643(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final BResult_1963952629 obj2 = (BResult_1963952629)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// The array serializer is named explicitly on both sides, so write and read agree on how
		// the elements are laid out.
		binBout.writeObj(obj2.result, false, BSerializer_1963952629.instance);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final BResult_1963952629 ret = (BResult_1963952629) ((obj!=null) 
				? obj : binBin.onObjectCreated(new BResult_1963952629()));

		BBufferBin bbuf = binBin.bbuf;

		// The object read back is cast to MapDomain[]. A non-null object of another type in the
		// stream would fail here with a ClassCastException.
		ret.result = (MapDomain[]) binBin.readObj(false, BSerializer_1963952629.instance);

		return ret;
	}

}
