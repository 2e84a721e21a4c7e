/*
 * Converts a query-job-protocol request to and from its binary form by handing its two members, ci
 * and queryJobProtocolInfo, to the output or input as nested objects. No primitive values are
 * written, and the version argument is ignored. read must take the members in exactly the order
 * write emits them, with ci first.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1653875517 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1653875517();

	public BSerializer_1653875517() {
	  super(1653875517);
	}

	public BSerializer_1653875517(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_queryJobProtocol
		BRequest_IXServicePortIF_queryJobProtocol obj = (BRequest_IXServicePortIF_queryJobProtocol) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		// Each member is written with false as the flag and null as the serializer; read passes
		// the same arguments, and the two calls must stay matched.
		bout.writeObj(obj.ci, false, null);    // write ci   
		bout.writeObj(obj.queryJobProtocolInfo, false, null);// write queryJobProtocolInfo   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_queryJobProtocol
		BInputBin bin=(BInputBin)input;
		BRequest_IXServicePortIF_queryJobProtocol obj = (BRequest_IXServicePortIF_queryJobProtocol) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_queryJobProtocol()));
		BBufferBin bbuf=bin.bbuf;
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		obj.queryJobProtocolInfo=(de.brivetor.ix.client.QueryJobProtocolInfo)bin.readObj(false, null);// read queryJobProtocolInfo   
		return obj;
	}
}
