/*
 * Serializes the request object for delegateWorkFlowNode, which is made of three object fields
 * written in a fixed order: ci, delegateNodeInfo and lockZ. read fills a supplied or newly
 * registered request with them in that same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2095741220 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2095741220();

	public BSerializer_2095741220()
	{
		super(2095741220);
	}
	
	public BSerializer_2095741220(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final BRequest_IXServicePortIF_delegateWorkFlowNode obj2 = (BRequest_IXServicePortIF_delegateWorkFlowNode)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// Each field goes through writeObj without a named serializer, so the stream picks the
		// encoding for each object.
		binBout.writeObj(obj2.ci, false, null);
		binBout.writeObj(obj2.delegateNodeInfo, false, null);
		binBout.writeObj(obj2.lockZ, false, null);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final BRequest_IXServicePortIF_delegateWorkFlowNode ret = (BRequest_IXServicePortIF_delegateWorkFlowNode) ((obj!=null) 
				? obj : binBin.onObjectCreated(new BRequest_IXServicePortIF_delegateWorkFlowNode()));

		BBufferBin bbuf = binBin.bbuf;

		// The casts must match what write stored. Reordering these three lines would assign
		// objects to the wrong fields or make a cast fail.
		ret.ci = (ClientInfo) binBin.readObj(false, null);
		ret.delegateNodeInfo = (WFDelegateNodeInfo) binBin.readObj(false, null);
		ret.lockZ = (LockZ) binBin.readObj(false, null);

		return ret;
	}

}
