/*
 * Serializes a checkinStorage request as three nested objects: ci, the storeInfos array and
 * unlockZ, in that order for both write and read. Unlike the other two fields, storeInfos is
 * handled with an explicitly named serializer rather than a null one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1212457916 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1212457916();

	public BSerializer_1212457916() {
		super(1212457916);
	}
	
	public BSerializer_1212457916(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BRequest_IXServicePortIF_checkinStorage obj = (BRequest_IXServicePortIF_checkinStorage)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.ci, false, null); // 00000001
		// read must use the same array serializer at the same second position, or the following
		// unlockZ read starts at the wrong place in the stream.
		bout.writeObj(obj.storeInfos, false, BSerializer_231031238.instance); // 00000002
		bout.writeObj(obj.unlockZ, false, null); // 00000003
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BRequest_IXServicePortIF_checkinStorage obj = (BRequest_IXServicePortIF_checkinStorage)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinStorage()));
		BBufferBin bbuf = bin.bbuf;
		obj.ci = (ClientInfo)bin.readObj(false, null); // 00000001
		obj.storeInfos = (StoreInfo[])bin.readObj(false, BSerializer_231031238.instance); // 00000002
		obj.unlockZ = (LockZ)bin.readObj(false, null); // 00000003
		return obj;
	}
}
