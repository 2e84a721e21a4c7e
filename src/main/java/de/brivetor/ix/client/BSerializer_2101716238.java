/*
 * Serializes the request object for onBeforeLogin: a userName string followed by the ec and opts
 * objects. read restores them in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2101716238 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2101716238();

	public BSerializer_2101716238()
	{
		super(2101716238);
	}
	
	public BSerializer_2101716238(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final BRequest_IXServerEvents_onBeforeLogin obj2 = (BRequest_IXServerEvents_onBeforeLogin)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// userName is written as a raw buffer string, and the other two fields as objects without
		// a fixed serializer.
		bbuf.putString(obj2.userName);
		binBout.writeObj(obj2.ec, false, null);
		binBout.writeObj(obj2.opts, false, null);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final BRequest_IXServerEvents_onBeforeLogin ret = (BRequest_IXServerEvents_onBeforeLogin) ((obj!=null) 
				? obj : binBin.onObjectCreated(new BRequest_IXServerEvents_onBeforeLogin()));

		BBufferBin bbuf = binBin.bbuf;

		// The string must be taken before the two objects, and opts is cast to LoginScriptOptions
		// to match what write stored.
		ret.userName = bbuf.getString();
		ret.ec = (IXServerEventsContext) binBin.readObj(false, null);
		ret.opts = (LoginScriptOptions) binBin.readObj(false, null);

		return ret;
	}

}
