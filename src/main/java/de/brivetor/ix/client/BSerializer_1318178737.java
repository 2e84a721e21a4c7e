package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for the startImport request: a string, an int, a long, then the client info object.
 */
public class BSerializer_1318178737 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1318178737();
	
	public BSerializer_1318178737() {
		super(1318178737);
	}

	public BSerializer_1318178737(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		BRequest_IXServicePortIF_startImport obj = (BRequest_IXServicePortIF_startImport)o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putString(((BRequest_IXServicePortIF_startImport)obj).filingPath);
		bbuf.putInt(((BRequest_IXServicePortIF_startImport)obj).guidMethod);
		// options is a long (eight bytes), so the read side must use getLong here, not getInt.
		bbuf.putLong(((BRequest_IXServicePortIF_startImport)obj).options);
		// The client info goes last, as a nested object through the output rather than the raw
		// buffer; read takes it in the same position.
		out.writeObj(((BRequest_IXServicePortIF_startImport)obj).ci, false, null);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		// When oin is given, its fields are overwritten in place; otherwise a new instance is
		// registered through onObjectCreated before any field is read.
		BRequest_IXServicePortIF_startImport obj = (BRequest_IXServicePortIF_startImport) (oin != null ? oin : bin.onObjectCreated(new BRequest_IXServicePortIF_startImport()));
		BBufferBin bbuf = bin.bbuf;
		obj.filingPath = bbuf.getString();
		obj.guidMethod = bbuf.getInt();
		obj.options = bbuf.getLong();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		return obj;
	}

}
