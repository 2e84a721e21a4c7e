/*
 * Serializes WFDelegateNodeInfo. Eleven fixed string and int fields are written unconditionally,
 * and further fields are written only when serialVersion is high enough. The same thresholds guard
 * read, so a peer on an older version neither sends nor expects the newer fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_20892334 extends BSerializer {
	public static final BSerializer instance = new BSerializer_20892334();

	public BSerializer_20892334()
	{
		super(20892334);
	}
	
	public BSerializer_20892334(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final WFDelegateNodeInfo obj2 = (WFDelegateNodeInfo)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// These eleven values form the base layout shared by every serialVersion and must stay in
		// this order.
		bbuf.putString(obj2.backNodeComment);
		bbuf.putInt(obj2.backNodeMoveX);
		bbuf.putInt(obj2.backNodeMoveY);
		bbuf.putString(obj2.backNodeName);
		bbuf.putString(obj2.delegateNodeComment);
		bbuf.putInt(obj2.delegateNodeMoveX);
		bbuf.putInt(obj2.delegateNodeMoveY);
		bbuf.putString(obj2.delegateNodeName);
		bbuf.putString(obj2.delegateToUserId);
		bbuf.putString(obj2.flowId);
		bbuf.putInt(obj2.nodeId);

		// delegateParallel comes right after nodeId and before the node objects, even though it
		// shares its threshold with delegateToUserIds. read keeps it in the same position.
		if (serialVersion>=1000000020000008L) {
		bbuf.putBoolean(obj2.delegateParallel);
		}

		// Example: at serialVersion 900000000000000 the outer check passes, so both WFNodeZ fields
		// are written. delegateParallel and delegateToUserIds are skipped because that value is
		// below 1000000020000008.
		if (serialVersion>=800000000000004L) {
		binBout.writeObj(obj2.copyMembersToBackNodeZ, false, null);
		binBout.writeObj(obj2.copyMembersToDelegateNodeZ, false, null);
		// The inner threshold is higher than the outer one, so it can pass only when the outer
		// check has passed.
		if (serialVersion>=1000000020000008L) {
		binBout.writeObj(obj2.delegateToUserIds, false, BSerializer_2123584667.instance);
		}
		}
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final WFDelegateNodeInfo ret = (WFDelegateNodeInfo) ((obj!=null) 
				? obj : binBin.onObjectCreated(new WFDelegateNodeInfo()));

		BBufferBin bbuf = binBin.bbuf;

		ret.backNodeComment = bbuf.getString();
		ret.backNodeMoveX = bbuf.getInt();
		ret.backNodeMoveY = bbuf.getInt();
		ret.backNodeName = bbuf.getString();
		ret.delegateNodeComment = bbuf.getString();
		ret.delegateNodeMoveX = bbuf.getInt();
		ret.delegateNodeMoveY = bbuf.getInt();
		ret.delegateNodeName = bbuf.getString();
		ret.delegateToUserId = bbuf.getString();
		ret.flowId = bbuf.getString();
		ret.nodeId = bbuf.getInt();

		// Below the threshold nothing is read for this field, so it keeps whatever value the
		// instance already has.
		if (serialVersion>=1000000020000008L) {
		ret.delegateParallel = bbuf.getBoolean();
		}

		// These nested checks mirror write exactly. A mismatch in any threshold would shift every
		// later read.
		if (serialVersion>=800000000000004L) {
		ret.copyMembersToBackNodeZ = (WFNodeZ) binBin.readObj(false, null);
		ret.copyMembersToDelegateNodeZ = (WFNodeZ) binBin.readObj(false, null);
		if (serialVersion>=1000000020000008L) {
		ret.delegateToUserIds = (List) binBin.readObj(false, BSerializer_2123584667.instance);
		}
		}

		return ret;
	}

}
