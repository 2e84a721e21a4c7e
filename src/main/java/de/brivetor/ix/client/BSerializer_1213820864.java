/*
 * Serializes a startExport request as options (a long), then the ci object, then the topLevelIDs
 * string array through the named array serializer. read takes the same three values in the same
 * order into a new or supplied request.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1213820864 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1213820864();

	public BSerializer_1213820864() {
		super(1213820864);
	}
	
	public BSerializer_1213820864(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BRequest_IXServicePortIF_startExport obj = (BRequest_IXServicePortIF_startExport)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putLong(obj.options); // 00000001
		bout.writeObj(obj.ci, false, null); // 00000002
		// Unlike ci, this call passes true as the second writeObj argument. read passes true to
		// readObj for the same field, and the two sides must agree.
		bout.writeObj(obj.topLevelIDs, true, BSerializer_1888107655.instance); // 00000003
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BRequest_IXServicePortIF_startExport obj = (BRequest_IXServicePortIF_startExport)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_startExport()));
		BBufferBin bbuf = bin.bbuf;
		obj.options = bbuf.getLong(); // 00000001
		obj.ci = (ClientInfo)bin.readObj(false, null); // 00000002
		obj.topLevelIDs = (String[])bin.readObj(true, BSerializer_1888107655.instance); // 00000003
		return obj;
	}
}
