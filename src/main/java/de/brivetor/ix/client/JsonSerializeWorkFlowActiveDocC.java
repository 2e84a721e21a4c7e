/*
 * Writes WorkFlowActiveDocC to JSON through the JsonDataStream serializer interface, implemented
 * directly rather than through a base class. serialize writes a fixed single-bit mask under an mb
 * key for each of 48 members, then a final mbAllMembers mask. For each member that the full
 * serializer writes as text, it also writes an ln value taken from the object. deserialize
 * restores only the 13 ln values. createObject and createArray supply empty instances and arrays
 * for the stream to fill.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no superclass call in either direction, so jsObj receives only the keys written in this
 * class.
 */
public class JsonSerializeWorkFlowActiveDocC implements JsonDataStream.Serialize
{
	/**
	 * The logger category is WorkFlowActiveDocC, so its debug lines are filtered under that
	 * class's name.
	 */
	private Log log = LogFactory.getLog (WorkFlowActiveDocC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new WorkFlowActiveDocC ();
	}

	public Object createArray (int size) throws InstantiationException, IllegalAccessException
	{
		return new WorkFlowActiveDocC[size];
	}

	/** 
	 * Serialize object to json format
	 * @param os Output object to write to
	 * @param jsObj JSON object to write to
	 * @param obj WorkFlowActiveDocC object to be serialized 
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
	{
		// obj is cast before anything is written, so a wrong type throws ClassCastException and
		// leaves jsObj unchanged.
		WorkFlowActiveDocC o = (WorkFlowActiveDocC) obj;
		// Each mb value is a single bit, doubling with every entry from 0x1L upward; none depends
		// on o, so every serialized object carries the same masks.
		os.writeBitset(jsObj,"mbFlowId", 0x1L);		
		os.writeBitset(jsObj,"mbNodeId", 0x2L);		
		os.writeBitset(jsObj,"mbFlowName", 0x4L);		
		// ln entries follow exactly the 13 members that JsonSerializeWorkFlowActiveDoc writes with
		// writeString, each placed right after that member's mb bit; they are the only values
		// taken from o.
		os.writeInt(jsObj,"lnFlowName",o.lnFlowName);		
		os.writeBitset(jsObj,"mbName", 0x8L);		
		os.writeInt(jsObj,"lnName",o.lnName);		
		os.writeBitset(jsObj,"mbNodeType", 0x10L);		
		os.writeBitset(jsObj,"mbDepartment", 0x20L);		
		os.writeBitset(jsObj,"mbAlertTo", 0x40L);		
		os.writeBitset(jsObj,"mbAlertFromBegin", 0x80L);		
		os.writeBitset(jsObj,"mbAlertWait", 0x100L);		
		os.writeBitset(jsObj,"mbYNCondition", 0x200L);		
		os.writeInt(jsObj,"lnYNCondition",o.lnYNCondition);		
		os.writeBitset(jsObj,"mbCondition", 0x400L);		
		os.writeInt(jsObj,"lnCondition",o.lnCondition);		
		os.writeBitset(jsObj,"mbComment", 0x800L);		
		os.writeInt(jsObj,"lnComment",o.lnComment);		
		os.writeBitset(jsObj,"mbLocked", 0x1000L);		
		os.writeBitset(jsObj,"mbPosX", 0x2000L);		
		os.writeBitset(jsObj,"mbPosY", 0x4000L);		
		os.writeBitset(jsObj,"mbOnActivate", 0x8000L);		
		os.writeInt(jsObj,"lnOnActivate",o.lnOnActivate);		
		os.writeBitset(jsObj,"mbOnTerminate", 0x10000L);		
		os.writeInt(jsObj,"lnOnTerminate",o.lnOnTerminate);		
		os.writeBitset(jsObj,"mbNodeFlags", 0x20000L);		
		os.writeBitset(jsObj,"mbEloObjId", 0x40000L);		
		os.writeBitset(jsObj,"mbLockId", 0x80000L);		
		os.writeBitset(jsObj,"mbIsNext", 0x100000L);		
		os.writeBitset(jsObj,"mbActivate", 0x200000L);		
		os.writeBitset(jsObj,"mbTerminate", 0x400000L);		
		os.writeBitset(jsObj,"mbInUseDate", 0x800000L);		
		os.writeBitset(jsObj,"mbCompletionDate", 0x1000000L);		
		os.writeBitset(jsObj,"mbTemplateId", 0x2000000L);		
		os.writeBitset(jsObj,"mbUserTerminate", 0x4000000L);		
		os.writeInt(jsObj,"lnUserTerminate",o.lnUserTerminate);		
		os.writeBitset(jsObj,"mbTag", 0x8000000L);		
		os.writeBitset(jsObj,"mbDesignDepartment", 0x10000000L);		
		os.writeBitset(jsObj,"mbMoveCyclePosX", 0x20000000L);		
		os.writeBitset(jsObj,"mbDepartment2", 0x40000000L);		
		// The L suffix keeps these masks as long values. 0x80000000L is 2147483648, whereas the
		// int literal 0x80000000 would be -2147483648, and masks from 0x100000000L upward do not
		// fit in an int at all.
		os.writeBitset(jsObj,"mbDelayDays", 0x80000000L);		
		os.writeBitset(jsObj,"mbDelayDate", 0x100000000L);		
		os.writeBitset(jsObj,"mbDeleted", 0x200000000L);		
		os.writeBitset(jsObj,"mbPrio", 0x400000000L);		
		os.writeBitset(jsObj,"mbUserDelayDate", 0x800000000L);		
		os.writeBitset(jsObj,"mbVersionId", 0x1000000000L);		
		os.writeBitset(jsObj,"mbVersionName", 0x2000000000L);		
		os.writeInt(jsObj,"lnVersionName",o.lnVersionName);		
		os.writeBitset(jsObj,"mbAlertTo2", 0x4000000000L);		
		os.writeBitset(jsObj,"mbAlertWait2", 0x8000000000L);		
		os.writeBitset(jsObj,"mbAlertTo3", 0x10000000000L);		
		os.writeBitset(jsObj,"mbAlertWait3", 0x20000000000L);		
		os.writeBitset(jsObj,"mbNextServerId", 0x40000000000L);		
		os.writeInt(jsObj,"lnNextServerId",o.lnNextServerId);		
		os.writeBitset(jsObj,"mbVersionTag", 0x80000000000L);		
		os.writeInt(jsObj,"lnVersionTag",o.lnVersionTag);		
		os.writeBitset(jsObj,"mbVersionUserId", 0x100000000000L);		
		os.writeBitset(jsObj,"mbVersionCreateDate", 0x200000000000L);		
		os.writeBitset(jsObj,"mbIconId", 0x400000000000L);		
		os.writeInt(jsObj,"lnIconId",o.lnIconId);		
		os.writeBitset(jsObj,"mbFormSpec", 0x800000000000L);		
		os.writeInt(jsObj,"lnFormSpec",o.lnFormSpec);		
		// mbAllMembers is 0xffffffffffffL, with the 48 low bits set, which equals the OR of all 48
		// single-bit masks from 0x1L to 0x800000000000L; a new member would need the next free bit
		// and a wider mask here.
		os.writeBitset(jsObj,"mbAllMembers", 0xffffffffffffL);		
	}

	/** 
	 * Deserialize object from json format
	 * @param is Input object to read from
	 * @param jsObj JSON object to read from
	 * @param obj WorkFlowActiveDocC object to be deserialized 
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
	{
		// Only the 13 ln keys are read; the mb and mbAllMembers keys written by serialize are not
		// looked up here.
		if (log.isDebugEnabled()) log.debug("deserialize(");
		WorkFlowActiveDocC o = (WorkFlowActiveDocC) obj;
		// Logging each member name before its read means a failing read leaves that key as the
		// last debug line.
		if (log.isDebugEnabled()) log.debug("read member lnFlowName");
		o.lnFlowName = (Integer)is.readInt(jsObj,"lnFlowName");
		if (log.isDebugEnabled()) log.debug("read member lnName");
		o.lnName = (Integer)is.readInt(jsObj,"lnName");
		if (log.isDebugEnabled()) log.debug("read member lnYNCondition");
		o.lnYNCondition = (Integer)is.readInt(jsObj,"lnYNCondition");
		if (log.isDebugEnabled()) log.debug("read member lnCondition");
		o.lnCondition = (Integer)is.readInt(jsObj,"lnCondition");
		if (log.isDebugEnabled()) log.debug("read member lnComment");
		o.lnComment = (Integer)is.readInt(jsObj,"lnComment");
		if (log.isDebugEnabled()) log.debug("read member lnOnActivate");
		o.lnOnActivate = (Integer)is.readInt(jsObj,"lnOnActivate");
		if (log.isDebugEnabled()) log.debug("read member lnOnTerminate");
		o.lnOnTerminate = (Integer)is.readInt(jsObj,"lnOnTerminate");
		if (log.isDebugEnabled()) log.debug("read member lnUserTerminate");
		o.lnUserTerminate = (Integer)is.readInt(jsObj,"lnUserTerminate");
		if (log.isDebugEnabled()) log.debug("read member lnVersionName");
		o.lnVersionName = (Integer)is.readInt(jsObj,"lnVersionName");
		if (log.isDebugEnabled()) log.debug("read member lnNextServerId");
		o.lnNextServerId = (Integer)is.readInt(jsObj,"lnNextServerId");
		if (log.isDebugEnabled()) log.debug("read member lnVersionTag");
		o.lnVersionTag = (Integer)is.readInt(jsObj,"lnVersionTag");
		if (log.isDebugEnabled()) log.debug("read member lnIconId");
		o.lnIconId = (Integer)is.readInt(jsObj,"lnIconId");
		if (log.isDebugEnabled()) log.debug("read member lnFormSpec");
		// Reads end with lnFormSpec, matching the last ln value written in serialize.
		o.lnFormSpec = (Integer)is.readInt(jsObj,"lnFormSpec");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}
}
