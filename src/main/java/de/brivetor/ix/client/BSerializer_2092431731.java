/*
 * Serializes BResult_494610451, a wrapper whose single result field is written as an object and
 * read back as a Notification.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2092431731 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2092431731();

	public BSerializer_2092431731()
	{
		super(2092431731);
	}
	
	public BSerializer_2092431731(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final BResult_494610451 obj2 = (BResult_494610451)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// No serializer is passed, so the stream chooses one for whatever object result holds.
		binBout.writeObj(obj2.result, false, null);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final BResult_494610451 ret = (BResult_494610451) ((obj!=null) 
				? obj : binBin.onObjectCreated(new BResult_494610451()));

		BBufferBin bbuf = binBin.bbuf;

		// The object is cast to Notification. This one field is the whole payload, so nothing
		// further is read after it.
		ret.result = (Notification) binBin.readObj(false, null);

		return ret;
	}

}
