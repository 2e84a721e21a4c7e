/*
 * Serializes a setScriptsToDebug request as its scriptsToDebug string followed by the ci object,
 * and read restores the two fields in that order. The stream carries no field names, so both
 * methods must keep the same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1212168964 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1212168964();

	public BSerializer_1212168964() {
		super(1212168964);
	}
	
	public BSerializer_1212168964(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BRequest_IXServicePortIF_setScriptsToDebug obj = (BRequest_IXServicePortIF_setScriptsToDebug)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		// The string goes straight into the buffer, while ci is handed to writeObj with no
		// explicit serializer.
		bbuf.putString(obj.scriptsToDebug); // 00000001
		bout.writeObj(obj.ci, false, null); // 00000002
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BRequest_IXServicePortIF_setScriptsToDebug obj = (BRequest_IXServicePortIF_setScriptsToDebug)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_setScriptsToDebug()));
		BBufferBin bbuf = bin.bbuf;
		obj.scriptsToDebug = bbuf.getString(); // 00000001
		obj.ci = (ClientInfo)bin.readObj(false, null); // 00000002
		return obj;
	}
}
