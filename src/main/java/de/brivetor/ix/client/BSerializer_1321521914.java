package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the deleteKeywordList request: the keyword list id as a string, then the client
 * info and the unlock object as nested objects.
 */
public class BSerializer_1321521914 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1321521914();
	
	public BSerializer_1321521914() {
		super(1321521914);
	}

	public BSerializer_1321521914(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		BRequest_IXServicePortIF_deleteKeywordList obj = (BRequest_IXServicePortIF_deleteKeywordList)o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putString(((BRequest_IXServicePortIF_deleteKeywordList)obj).kwid);
		// The two nested objects are written in a fixed order; read must take ci before unlockZ.
		out.writeObj(((BRequest_IXServicePortIF_deleteKeywordList)obj).ci, false, null);
		out.writeObj(((BRequest_IXServicePortIF_deleteKeywordList)obj).unlockZ, false, null);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_deleteKeywordList obj = (BRequest_IXServicePortIF_deleteKeywordList) (oin != null ? oin : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteKeywordList()));
		BBufferBin bbuf = bin.bbuf;
		obj.kwid = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.unlockZ = (LockZ) bin.readObj(false, null);
		return obj;
	}

}
