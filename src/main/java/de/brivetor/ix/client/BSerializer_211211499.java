/*
 * Reads and writes a startWorkFlow request as three strings, flowName, objId and templFlowId,
 * followed by the ClientInfo object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_211211499 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_211211499();

	public BSerializer_211211499() {
		super(211211499);
	}

	/**
	 * Lets a subclass reuse this field layout under its own type id, as BSerializer_2121298555
	 * does when it calls super with its own id.
	 */
	public BSerializer_211211499(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_startWorkFlow obj = (BRequest_IXServicePortIF_startWorkFlow) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.flowName);
		bbuf.putString(obj.objId);
		bbuf.putString(obj.templFlowId);
		bout.writeObj(obj.ci /* ClientInfo */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// The stream carries no field names, so the reads below must stay in the same order as the
		// puts in write. Swapping two lines would silently exchange flowName and objId.
		BRequest_IXServicePortIF_startWorkFlow obj = (BRequest_IXServicePortIF_startWorkFlow) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServicePortIF_startWorkFlow()));
		BBufferBin bbuf = bin.bbuf;

		obj.flowName = bbuf.getString();
		obj.objId = bbuf.getString();
		obj.templFlowId = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);

		return obj;
	}
}
