/*
 * Serializes an onFindClose event request as two nested objects, the ec context and then findInfo,
 * written and read in that order through writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1223837305 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1223837305();

	public BSerializer_1223837305() {
		super(1223837305);
	}
	
	public BSerializer_1223837305(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BRequest_IXServerEvents_onFindClose obj = (BRequest_IXServerEvents_onFindClose)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.ec, false, null); // 00000001
		bout.writeObj(obj.findInfo, false, null); // 00000002
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// A supplied value is filled in place; otherwise a new request is created via
		// onObjectCreated.
		BRequest_IXServerEvents_onFindClose obj = (BRequest_IXServerEvents_onFindClose)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onFindClose()));
		BBufferBin bbuf = bin.bbuf;
		obj.ec = (IXServerEventsContext)bin.readObj(false, null); // 00000001
		// Unlike ec, findInfo is assigned without a cast, so whatever object readObj returns is
		// stored as is.
		obj.findInfo = bin.readObj(false, null); // 00000002
		return obj;
	}
}
