/*
 * Serializes StartAdHocWorkflowInfo with version-gated fields: ten base values always, then nested
 * blocks that each need a higher version than the block enclosing them. All scalar values are
 * written before any nested object, so the gated scalars and the gated objects sit in two separate
 * blocks that both open at the same threshold. Read repeats each check and each order exactly, so
 * a stream written at a given version is read back with the same layout.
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

public class BSerializer_1587514612 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1587514612();

	public BSerializer_1587514612()
	{
		super(1587514612);
	}

	public BSerializer_1587514612(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		StartAdHocWorkflowInfo obj = (StartAdHocWorkflowInfo)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.breakWorkflowMessage);
		bbuf.putString(obj.cancelMessage);
		bbuf.putString(obj.cancelUserId);
		bbuf.putString(obj.finishedMessage);
		bbuf.putString(obj.finishedScript);
		bbuf.putString(obj.finishedUserId);
		bbuf.putBoolean(obj.forValidation);
		bbuf.putString(obj.nodeName);
		bbuf.putBoolean(obj.serialFlow);
		bbuf.putString(obj.workflowRepeatMessage);
		// Example: at version 900000012000006 this block writes deactivateNodes, acceptMessage and
		// noticeMessage, then stops because 900000012000006 is below 900000014000006.
		if (version >= 900000012000004L)
		{
			bbuf.putBoolean(obj.deactivateNodes);
			if (version >= 900000012000006L)
			{
				bbuf.putString(obj.acceptMessage);
				bbuf.putString(obj.noticeMessage);
				if (version >= 900000014000006L)
				{
					bbuf.putString(obj.actionRejectMessage);
					bbuf.putString(obj.successMessage);
					// flags needs the highest scalar threshold, so at 900000016000010 every other
					// gated string is written but flags is not.
					if (version >= 900000016000013L)
					{
						bbuf.putInt(obj.flags);
					}
				}
			}
		}
		// Same threshold as the scalar block above; at 900000016000010 this writes
		// userIdsToDeactivate, timeLimit and timeLimitEscalations but not nodeInfos, which needs
		// 1000000000000008.
		if (version >= 900000012000004L)
		{
			bout.writeObj(obj.userIdsToDeactivate, true, de.brivetor.ix.client.BSerializer_1888107655.instance);
			if (version >= 900000016000009L)
			{
				bout.writeObj(obj.timeLimit, false, null);
				bout.writeObj(obj.timeLimitEscalations, false, de.brivetor.ix.client.BSerializer_1495941578.instance);
				if (version >= 1000000000000008L)
				{
					bout.writeObj(obj.nodeInfos, false, de.brivetor.ix.client.BSerializer_1241863010.instance);
				}
			}
		}
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		StartAdHocWorkflowInfo obj = (StartAdHocWorkflowInfo)(target != null ? target : bin.onObjectCreated(new StartAdHocWorkflowInfo()));
		BBufferBin bbuf = bin.bbuf;

		obj.breakWorkflowMessage = bbuf.getString();
		obj.cancelMessage = bbuf.getString();
		obj.cancelUserId = bbuf.getString();
		obj.finishedMessage = bbuf.getString();
		obj.finishedScript = bbuf.getString();
		obj.finishedUserId = bbuf.getString();
		obj.forValidation = bbuf.getBoolean();
		obj.nodeName = bbuf.getString();
		obj.serialFlow = bbuf.getBoolean();
		obj.workflowRepeatMessage = bbuf.getString();
		// Each nested check repeats the one in write; a field read outside its matching condition
		// would shift every later value.
		if (version >= 900000012000004L)
		{
			obj.deactivateNodes = bbuf.getBoolean();
			if (version >= 900000012000006L)
			{
				obj.acceptMessage = bbuf.getString();
				obj.noticeMessage = bbuf.getString();
				if (version >= 900000014000006L)
				{
					obj.actionRejectMessage = bbuf.getString();
					obj.successMessage = bbuf.getString();
					if (version >= 900000016000013L)
					{
						obj.flags = bbuf.getInt();
					}
				}
			}
		}
		if (version >= 900000012000004L)
		{
			// userIdsToDeactivate is read with the flag true and BSerializer_1888107655, matching
			// write; timeLimitEscalations and nodeInfos likewise reuse the explicit serializers
			// named in write.
			obj.userIdsToDeactivate = (String[]) bin.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);
			if (version >= 900000016000009L)
			{
				obj.timeLimit = (WFTimeLimit) bin.readObj(false, null);
				obj.timeLimitEscalations = (WFTimeLimit[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1495941578.instance);
				if (version >= 1000000000000008L)
				{
					// nodeInfos is read only from version 1000000000000008 on; below that it keeps
					// its earlier or constructor value.
					obj.nodeInfos = (List) bin.readObj(false, de.brivetor.ix.client.BSerializer_1241863010.instance);
				}
			}
		}
		return obj;
	}

}
