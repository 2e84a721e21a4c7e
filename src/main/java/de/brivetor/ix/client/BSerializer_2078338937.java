/*
 * Serializes a ReplSetCombination. After the inherited fields from BSerializer_175726414, it
 * writes guid as a raw buffer string and the combi byte array through BSerializer_1374008726. read
 * takes them back in that exact order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2078338937 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_2078338937();

	public BSerializer_2078338937()
	{
		super(2078338937);
	}
	
	public BSerializer_2078338937(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final ReplSetCombination obj2 = (ReplSetCombination)obj;

		super.write(obj2, bout, serialVersion);

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// guid goes straight into the buffer rather than through writeObj, so read must take it
		// with getString before the byte array.
		bbuf.putString(obj2.guid);
		binBout.writeObj(obj2.combi, false, BSerializer_1374008726.instance);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		// A caller-supplied obj is filled in place. A new instance is made and passed through
		// onObjectCreated only when obj is null.
		final ReplSetCombination ret = (ReplSetCombination) ((obj!=null) 
				? obj : binBin.onObjectCreated(new ReplSetCombination()));

		super.read(ret, bin, serialVersion);

		BBufferBin bbuf = binBin.bbuf;

		ret.guid = bbuf.getString();
		ret.combi = (byte[]) binBin.readObj(false, BSerializer_1374008726.instance);

		return ret;
	}

}
