/*
 * Converts a checkoutActivityProject request to and from the binary stream. write puts projectName
 * in as a string, then the ci and lockZ objects, and read takes them back in that same order. A
 * new request object is created only when no existing instance is supplied.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1209441042 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1209441042();

	public BSerializer_1209441042() {
		super(1209441042);
	}
	
	public BSerializer_1209441042(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BRequest_IXServicePortIF_checkoutActivityProject obj = (BRequest_IXServicePortIF_checkoutActivityProject)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.projectName); // 00000001
		bout.writeObj(obj.ci, false, null); // 00000002
		bout.writeObj(obj.lockZ, false, null); // 00000003
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// A non-null value is filled in place. Otherwise a new request is created and passed
		// through onObjectCreated, and its return value becomes the target for the field reads
		// below.
		BRequest_IXServicePortIF_checkoutActivityProject obj = (BRequest_IXServicePortIF_checkoutActivityProject)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutActivityProject()));
		BBufferBin bbuf = bin.bbuf;
		obj.projectName = bbuf.getString(); // 00000001
		obj.ci = (ClientInfo)bin.readObj(false, null); // 00000002
		obj.lockZ = (LockZ)bin.readObj(false, null); // 00000003
		return obj;
	}
}
