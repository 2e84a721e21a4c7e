/*
 * Serializes a checkinKeywordList request as three nested objects, ci, kwList and unlockZ, each
 * through writeObj without an explicit serializer, and reads them back in that order. write puts
 * no primitive value directly into the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1216164720 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1216164720();

	public BSerializer_1216164720() {
		super(1216164720);
	}
	
	public BSerializer_1216164720(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BRequest_IXServicePortIF_checkinKeywordList obj = (BRequest_IXServicePortIF_checkinKeywordList)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.ci, false, null); // 00000001
		bout.writeObj(obj.kwList, false, null); // 00000002
		bout.writeObj(obj.unlockZ, false, null); // 00000003
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// Reuses the supplied value when present. Otherwise it creates the request and takes what
		// onObjectCreated returns, and the nested reads fill that instance.
		BRequest_IXServicePortIF_checkinKeywordList obj = (BRequest_IXServicePortIF_checkinKeywordList)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinKeywordList()));
		BBufferBin bbuf = bin.bbuf;
		obj.ci = (ClientInfo)bin.readObj(false, null); // 00000001
		obj.kwList = (KeywordList)bin.readObj(false, null); // 00000002
		obj.unlockZ = (LockZ)bin.readObj(false, null); // 00000003
		return obj;
	}
}
