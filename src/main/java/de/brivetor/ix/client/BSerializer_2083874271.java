/*
 * Serializes the request object for lockArchive, which carries a keyId string followed by the ci
 * object. read restores them in the same order into a given or newly created request.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2083874271 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2083874271();

	public BSerializer_2083874271()
	{
		super(2083874271);
	}
	
	public BSerializer_2083874271(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final BRequest_IXServicePortIF_lockArchive obj2 = (BRequest_IXServicePortIF_lockArchive)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// keyId is a plain buffer string and ci is a full object written without a fixed
		// serializer. Their order here fixes the layout that read expects.
		bbuf.putString(obj2.keyId);
		binBout.writeObj(obj2.ci, false, null);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final BRequest_IXServicePortIF_lockArchive ret = (BRequest_IXServicePortIF_lockArchive) ((obj!=null) 
				? obj : binBin.onObjectCreated(new BRequest_IXServicePortIF_lockArchive()));

		BBufferBin bbuf = binBin.bbuf;

		// Reading keyId before ci mirrors write. Reversing the order on either side would make
		// read misinterpret the bytes.
		ret.keyId = bbuf.getString();
		ret.ci = (ClientInfo) binBin.readObj(false, null);

		return ret;
	}

}
