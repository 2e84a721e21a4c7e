/*
 * Serializes FindBySordHist. BSerializer_175726414 handles the inherited part, and then the
 * histKeys array is appended through BSerializer_645430982.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2098788325 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_2098788325();

	public BSerializer_2098788325()
	{
		super(2098788325);
	}
	
	public BSerializer_2098788325(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final FindBySordHist obj2 = (FindBySordHist)obj;

		// Parent fields are written first. read also calls super.read before histKeys, so both
		// orders must change together.
		super.write(obj2, bout, serialVersion);

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		binBout.writeObj(obj2.histKeys, false, BSerializer_645430982.instance);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final FindBySordHist ret = (FindBySordHist) ((obj!=null) 
				? obj : binBin.onObjectCreated(new FindBySordHist()));

		super.read(ret, bin, serialVersion);

		BBufferBin bbuf = binBin.bbuf;

		// The array comes back cast to SordHistKey[] through the same element serializer that
		// write used.
		ret.histKeys = (SordHistKey[]) binBin.readObj(false, BSerializer_645430982.instance);

		return ret;
	}

}
