package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the createNote2 request: an int note type, two strings, then the client info.
 */
public class BSerializer_1327237138 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1327237138();
	
	public BSerializer_1327237138() {
		super(1327237138);
	}

	public BSerializer_1327237138(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		BRequest_IXServicePortIF_createNote2 obj = (BRequest_IXServicePortIF_createNote2)o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		// noteType goes first, before the strings; read follows the same order.
		bbuf.putInt(((BRequest_IXServicePortIF_createNote2)obj).noteType);
		bbuf.putString(((BRequest_IXServicePortIF_createNote2)obj).objId);
		bbuf.putString(((BRequest_IXServicePortIF_createNote2)obj).templId);
		out.writeObj(((BRequest_IXServicePortIF_createNote2)obj).ci, false, null);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_createNote2 obj = (BRequest_IXServicePortIF_createNote2) (oin != null ? oin : bin.onObjectCreated(new BRequest_IXServicePortIF_createNote2()));
		BBufferBin bbuf = bin.bbuf;
		obj.noteType = bbuf.getInt();
		obj.objId = bbuf.getString();
		obj.templId = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		return obj;
	}

}
