package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the linkSords request: the source id, the client info, the link options, then the
 * target id array.
 */
public class BSerializer_1326760021 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1326760021();
	
	public BSerializer_1326760021() {
		super(1326760021);
	}

	public BSerializer_1326760021(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		BRequest_IXServicePortIF_linkSords obj = (BRequest_IXServicePortIF_linkSords)o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putString(((BRequest_IXServicePortIF_linkSords)obj).fromId);
		out.writeObj(((BRequest_IXServicePortIF_linkSords)obj).ci, false, null);
		out.writeObj(((BRequest_IXServicePortIF_linkSords)obj).linkZ, false, null);
		// toIds is passed with true and an explicit array serializer; read uses the same flag and
		// serializer, so the two must change together.
		out.writeObj(((BRequest_IXServicePortIF_linkSords)obj).toIds, true, BSerializer_1888107655.instance);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_linkSords obj = (BRequest_IXServicePortIF_linkSords) (oin != null ? oin : bin.onObjectCreated(new BRequest_IXServicePortIF_linkSords()));
		BBufferBin bbuf = bin.bbuf;
		obj.fromId = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.linkZ = (LinkSordZ) bin.readObj(false, null);
		// The cast to String[] depends on the array serializer named in the call.
		obj.toIds = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
		return obj;
	}

}
