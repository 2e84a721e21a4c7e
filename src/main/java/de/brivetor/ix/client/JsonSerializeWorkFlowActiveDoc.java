/*
 * Converts WorkFlowActiveDoc objects to and from JSON objects for the JsonDataStream layer,
 * building on the base handling in JsonSerializeValueClass. createObject and createArray give the
 * stream empty instances and arrays to fill. serialize copies each field into a JSONObject under a
 * fixed key, and deserialize reads the same keys back into an existing instance. Both directions
 * call the superclass first, so inherited members are handled before the members declared here.
 * The key strings in serialize and deserialize must stay identical, or a written object will not
 * read back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logger is the only field, so one serializer instance can handle any number of objects; it
 * works only on the objects passed into each call.
 */
public class JsonSerializeWorkFlowActiveDoc extends JsonSerializeValueClass
{
	/**
	 * The logger category is the data class WorkFlowActiveDoc, not this serializer, so
	 * deserialize's debug output is filtered under that class's name.
	 */
	private Log log = LogFactory.getLog (WorkFlowActiveDoc.class);

	/**
	 * Returns a fresh instance with whatever defaults WorkFlowActiveDoc's no-argument constructor
	 * sets, for deserialize to fill afterwards; this body itself throws neither declared checked
	 * exception.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new WorkFlowActiveDoc ();
	}

	/**
	 * Creates an array of the requested length whose slots are all null, so size 3 gives three
	 * nulls that the caller must fill; a negative size throws NegativeArraySizeException.
	 */
	public Object createArray (int size) throws InstantiationException, IllegalAccessException
	{
		return new WorkFlowActiveDoc[size];
	}

	/** 
	 * Serialize object to json format
	 * @param os Output object to write to
	 * @param jsObj JSON object to write to
	 * @param obj WorkFlowActiveDoc object to be serialized 
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
	{
		// Superclass members go into the same jsObj first, and the keys below are added beside
		// them.
		super.serialize(os, jsObj, obj);
		// If obj is not a WorkFlowActiveDoc, this cast throws ClassCastException before any key
		// below is written, but the superclass keys are already in jsObj by then.
		WorkFlowActiveDoc o = (WorkFlowActiveDoc) obj;
		// Each write pairs a JSON key with the field of the same name, here flowId under "flowId";
		// deserialize looks up exactly these strings, so renaming a key on one side only breaks
		// the round trip for that field.
		os.writeInt(jsObj,"flowId",o.flowId);		
		os.writeInt(jsObj,"nodeId",o.nodeId);		
		// Text members go through writeString and numeric ones through writeInt; deserialize uses
		// the matching readString or readInt for each key.
		os.writeString(jsObj,"flowName",o.flowName);		
		os.writeString(jsObj,"name",o.name);		
		// nodeType, like every other numeric member, is written as a plain integer with no range
		// check in this method.
		os.writeInt(jsObj,"nodeType",o.nodeType);		
		os.writeInt(jsObj,"succType",o.succType);		
		os.writeInt(jsObj,"department",o.department);		
		os.writeInt(jsObj,"alertTo",o.alertTo);		
		os.writeInt(jsObj,"alertFromBegin",o.alertFromBegin);		
		os.writeInt(jsObj,"alertWait",o.alertWait);		
		os.writeString(jsObj,"yNCondition",o.yNCondition);		
		os.writeString(jsObj,"condition",o.condition);		
		os.writeString(jsObj,"comment",o.comment);		
		// The twenty members succ_0 to succ_19 are written as twenty separate keys, not as one
		// JSON array.
		os.writeInt(jsObj,"succ_0",o.succ_0);		
		os.writeInt(jsObj,"succ_1",o.succ_1);		
		os.writeInt(jsObj,"succ_2",o.succ_2);		
		os.writeInt(jsObj,"succ_3",o.succ_3);		
		os.writeInt(jsObj,"succ_4",o.succ_4);		
		os.writeInt(jsObj,"succ_5",o.succ_5);		
		os.writeInt(jsObj,"succ_6",o.succ_6);		
		os.writeInt(jsObj,"succ_7",o.succ_7);		
		os.writeInt(jsObj,"succ_8",o.succ_8);		
		os.writeInt(jsObj,"succ_9",o.succ_9);		
		os.writeInt(jsObj,"succ_10",o.succ_10);		
		os.writeInt(jsObj,"succ_11",o.succ_11);		
		os.writeInt(jsObj,"succ_12",o.succ_12);		
		os.writeInt(jsObj,"succ_13",o.succ_13);		
		os.writeInt(jsObj,"succ_14",o.succ_14);		
		os.writeInt(jsObj,"succ_15",o.succ_15);		
		os.writeInt(jsObj,"succ_16",o.succ_16);		
		os.writeInt(jsObj,"succ_17",o.succ_17);		
		os.writeInt(jsObj,"succ_18",o.succ_18);		
		os.writeInt(jsObj,"succ_19",o.succ_19);		
		// The order of writes does not affect how fields are found on reading, because every value
		// is stored and fetched by its key.
		os.writeInt(jsObj,"locked",o.locked);		
		os.writeInt(jsObj,"posX",o.posX);		
		os.writeInt(jsObj,"posY",o.posY);		
		os.writeString(jsObj,"onActivate",o.onActivate);		
		os.writeString(jsObj,"onTerminate",o.onTerminate);		
		os.writeInt(jsObj,"nodeFlags",o.nodeFlags);		
		os.writeInt(jsObj,"eloObjId",o.eloObjId);		
		os.writeInt(jsObj,"lockId",o.lockId);		
		os.writeInt(jsObj,"isNext",o.isNext);		
		os.writeInt(jsObj,"activate",o.activate);		
		os.writeInt(jsObj,"terminate",o.terminate);		
		// inUseDate and the other date-named members are passed to writeInt like any other
		// integer, not converted to formatted date strings.
		os.writeInt(jsObj,"inUseDate",o.inUseDate);		
		os.writeInt(jsObj,"completionDate",o.completionDate);		
		os.writeInt(jsObj,"templateId",o.templateId);		
		os.writeString(jsObj,"userTerminate",o.userTerminate);		
		os.writeInt(jsObj,"tag",o.tag);		
		os.writeInt(jsObj,"designDepartment",o.designDepartment);		
		os.writeInt(jsObj,"moveCyclePosX",o.moveCyclePosX);		
		os.writeInt(jsObj,"department2",o.department2);		
		os.writeInt(jsObj,"delayDays",o.delayDays);		
		os.writeInt(jsObj,"delayDate",o.delayDate);		
		os.writeInt(jsObj,"deleted",o.deleted);		
		os.writeInt(jsObj,"prio",o.prio);		
		os.writeInt(jsObj,"userDelayDate",o.userDelayDate);		
		os.writeInt(jsObj,"versionId",o.versionId);		
		os.writeString(jsObj,"versionName",o.versionName);		
		os.writeInt(jsObj,"alertTo2",o.alertTo2);		
		os.writeInt(jsObj,"alertWait2",o.alertWait2);		
		os.writeInt(jsObj,"alertTo3",o.alertTo3);		
		os.writeInt(jsObj,"alertWait3",o.alertWait3);		
		os.writeString(jsObj,"nextServerId",o.nextServerId);		
		os.writeString(jsObj,"versionTag",o.versionTag);		
		os.writeInt(jsObj,"versionUserId",o.versionUserId);		
		os.writeInt(jsObj,"versionCreateDate",o.versionCreateDate);		
		os.writeString(jsObj,"iconId",o.iconId);		
		// formSpec is the last key written, and deserialize also reads it last, so the two lists
		// follow the same sequence and a missing or mismatched key shows up when they are compared
		// line by line.
		os.writeString(jsObj,"formSpec",o.formSpec);		
	}

	/** 
	 * Deserialize object from json format
	 * @param is Input object to read from
	 * @param jsObj JSON object to read from
	 * @param obj WorkFlowActiveDoc object to be deserialized 
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
	{
		// Every debug call is guarded by isDebugEnabled, so with debug logging off each member
		// costs only a level check.
		if (log.isDebugEnabled()) log.debug("deserialize(");
		// Inherited members are read first, in the same order serialize writes them.
		super.deserialize(is, jsObj, obj);
		// If obj has the wrong type, the cast fails here, after the superclass has already filled
		// its part of obj.
		WorkFlowActiveDoc o = (WorkFlowActiveDoc) obj;
		// Each member name is logged before its read, so if a read throws, the last "read member"
		// line in the debug log names the key that failed.
		if (log.isDebugEnabled()) log.debug("read member flowId");
		// Numeric members are read with readInt under the key serialize used for them, for example
		// flowId from "flowId".
		o.flowId = (Integer)is.readInt(jsObj,"flowId");
		if (log.isDebugEnabled()) log.debug("read member nodeId");
		o.nodeId = (Integer)is.readInt(jsObj,"nodeId");
		if (log.isDebugEnabled()) log.debug("read member flowName");
		// Text members are read with readString under the matching key and cast to String for the
		// assignment.
		o.flowName = (String)is.readString(jsObj,"flowName");
		if (log.isDebugEnabled()) log.debug("read member name");
		o.name = (String)is.readString(jsObj,"name");
		if (log.isDebugEnabled()) log.debug("read member nodeType");
		o.nodeType = (Integer)is.readInt(jsObj,"nodeType");
		if (log.isDebugEnabled()) log.debug("read member succType");
		o.succType = (Integer)is.readInt(jsObj,"succType");
		if (log.isDebugEnabled()) log.debug("read member department");
		o.department = (Integer)is.readInt(jsObj,"department");
		if (log.isDebugEnabled()) log.debug("read member alertTo");
		o.alertTo = (Integer)is.readInt(jsObj,"alertTo");
		if (log.isDebugEnabled()) log.debug("read member alertFromBegin");
		o.alertFromBegin = (Integer)is.readInt(jsObj,"alertFromBegin");
		if (log.isDebugEnabled()) log.debug("read member alertWait");
		o.alertWait = (Integer)is.readInt(jsObj,"alertWait");
		if (log.isDebugEnabled()) log.debug("read member yNCondition");
		o.yNCondition = (String)is.readString(jsObj,"yNCondition");
		if (log.isDebugEnabled()) log.debug("read member condition");
		o.condition = (String)is.readString(jsObj,"condition");
		if (log.isDebugEnabled()) log.debug("read member comment");
		o.comment = (String)is.readString(jsObj,"comment");
		if (log.isDebugEnabled()) log.debug("read member succ_0");
		// The twenty succ_ keys are read one at a time from succ_0 up to succ_19, matching the
		// twenty separate writes in serialize.
		o.succ_0 = (Integer)is.readInt(jsObj,"succ_0");
		if (log.isDebugEnabled()) log.debug("read member succ_1");
		o.succ_1 = (Integer)is.readInt(jsObj,"succ_1");
		if (log.isDebugEnabled()) log.debug("read member succ_2");
		o.succ_2 = (Integer)is.readInt(jsObj,"succ_2");
		if (log.isDebugEnabled()) log.debug("read member succ_3");
		o.succ_3 = (Integer)is.readInt(jsObj,"succ_3");
		if (log.isDebugEnabled()) log.debug("read member succ_4");
		o.succ_4 = (Integer)is.readInt(jsObj,"succ_4");
		if (log.isDebugEnabled()) log.debug("read member succ_5");
		o.succ_5 = (Integer)is.readInt(jsObj,"succ_5");
		if (log.isDebugEnabled()) log.debug("read member succ_6");
		o.succ_6 = (Integer)is.readInt(jsObj,"succ_6");
		if (log.isDebugEnabled()) log.debug("read member succ_7");
		o.succ_7 = (Integer)is.readInt(jsObj,"succ_7");
		if (log.isDebugEnabled()) log.debug("read member succ_8");
		o.succ_8 = (Integer)is.readInt(jsObj,"succ_8");
		if (log.isDebugEnabled()) log.debug("read member succ_9");
		o.succ_9 = (Integer)is.readInt(jsObj,"succ_9");
		if (log.isDebugEnabled()) log.debug("read member succ_10");
		o.succ_10 = (Integer)is.readInt(jsObj,"succ_10");
		if (log.isDebugEnabled()) log.debug("read member succ_11");
		o.succ_11 = (Integer)is.readInt(jsObj,"succ_11");
		if (log.isDebugEnabled()) log.debug("read member succ_12");
		o.succ_12 = (Integer)is.readInt(jsObj,"succ_12");
		if (log.isDebugEnabled()) log.debug("read member succ_13");
		o.succ_13 = (Integer)is.readInt(jsObj,"succ_13");
		if (log.isDebugEnabled()) log.debug("read member succ_14");
		o.succ_14 = (Integer)is.readInt(jsObj,"succ_14");
		if (log.isDebugEnabled()) log.debug("read member succ_15");
		o.succ_15 = (Integer)is.readInt(jsObj,"succ_15");
		if (log.isDebugEnabled()) log.debug("read member succ_16");
		o.succ_16 = (Integer)is.readInt(jsObj,"succ_16");
		if (log.isDebugEnabled()) log.debug("read member succ_17");
		o.succ_17 = (Integer)is.readInt(jsObj,"succ_17");
		if (log.isDebugEnabled()) log.debug("read member succ_18");
		o.succ_18 = (Integer)is.readInt(jsObj,"succ_18");
		if (log.isDebugEnabled()) log.debug("read member succ_19");
		o.succ_19 = (Integer)is.readInt(jsObj,"succ_19");
		if (log.isDebugEnabled()) log.debug("read member locked");
		o.locked = (Integer)is.readInt(jsObj,"locked");
		if (log.isDebugEnabled()) log.debug("read member posX");
		// If any read throws, the method stops at that point, and every later member, such as posY
		// after posX, keeps the value it had before the call.
		o.posX = (Integer)is.readInt(jsObj,"posX");
		if (log.isDebugEnabled()) log.debug("read member posY");
		o.posY = (Integer)is.readInt(jsObj,"posY");
		if (log.isDebugEnabled()) log.debug("read member onActivate");
		o.onActivate = (String)is.readString(jsObj,"onActivate");
		if (log.isDebugEnabled()) log.debug("read member onTerminate");
		o.onTerminate = (String)is.readString(jsObj,"onTerminate");
		if (log.isDebugEnabled()) log.debug("read member nodeFlags");
		o.nodeFlags = (Integer)is.readInt(jsObj,"nodeFlags");
		if (log.isDebugEnabled()) log.debug("read member eloObjId");
		o.eloObjId = (Integer)is.readInt(jsObj,"eloObjId");
		if (log.isDebugEnabled()) log.debug("read member lockId");
		o.lockId = (Integer)is.readInt(jsObj,"lockId");
		if (log.isDebugEnabled()) log.debug("read member isNext");
		o.isNext = (Integer)is.readInt(jsObj,"isNext");
		if (log.isDebugEnabled()) log.debug("read member activate");
		o.activate = (Integer)is.readInt(jsObj,"activate");
		if (log.isDebugEnabled()) log.debug("read member terminate");
		o.terminate = (Integer)is.readInt(jsObj,"terminate");
		if (log.isDebugEnabled()) log.debug("read member inUseDate");
		o.inUseDate = (Integer)is.readInt(jsObj,"inUseDate");
		if (log.isDebugEnabled()) log.debug("read member completionDate");
		o.completionDate = (Integer)is.readInt(jsObj,"completionDate");
		if (log.isDebugEnabled()) log.debug("read member templateId");
		o.templateId = (Integer)is.readInt(jsObj,"templateId");
		if (log.isDebugEnabled()) log.debug("read member userTerminate");
		o.userTerminate = (String)is.readString(jsObj,"userTerminate");
		if (log.isDebugEnabled()) log.debug("read member tag");
		o.tag = (Integer)is.readInt(jsObj,"tag");
		if (log.isDebugEnabled()) log.debug("read member designDepartment");
		o.designDepartment = (Integer)is.readInt(jsObj,"designDepartment");
		if (log.isDebugEnabled()) log.debug("read member moveCyclePosX");
		o.moveCyclePosX = (Integer)is.readInt(jsObj,"moveCyclePosX");
		if (log.isDebugEnabled()) log.debug("read member department2");
		o.department2 = (Integer)is.readInt(jsObj,"department2");
		if (log.isDebugEnabled()) log.debug("read member delayDays");
		o.delayDays = (Integer)is.readInt(jsObj,"delayDays");
		if (log.isDebugEnabled()) log.debug("read member delayDate");
		o.delayDate = (Integer)is.readInt(jsObj,"delayDate");
		if (log.isDebugEnabled()) log.debug("read member deleted");
		o.deleted = (Integer)is.readInt(jsObj,"deleted");
		if (log.isDebugEnabled()) log.debug("read member prio");
		o.prio = (Integer)is.readInt(jsObj,"prio");
		if (log.isDebugEnabled()) log.debug("read member userDelayDate");
		o.userDelayDate = (Integer)is.readInt(jsObj,"userDelayDate");
		if (log.isDebugEnabled()) log.debug("read member versionId");
		o.versionId = (Integer)is.readInt(jsObj,"versionId");
		if (log.isDebugEnabled()) log.debug("read member versionName");
		o.versionName = (String)is.readString(jsObj,"versionName");
		if (log.isDebugEnabled()) log.debug("read member alertTo2");
		o.alertTo2 = (Integer)is.readInt(jsObj,"alertTo2");
		if (log.isDebugEnabled()) log.debug("read member alertWait2");
		o.alertWait2 = (Integer)is.readInt(jsObj,"alertWait2");
		if (log.isDebugEnabled()) log.debug("read member alertTo3");
		o.alertTo3 = (Integer)is.readInt(jsObj,"alertTo3");
		if (log.isDebugEnabled()) log.debug("read member alertWait3");
		o.alertWait3 = (Integer)is.readInt(jsObj,"alertWait3");
		if (log.isDebugEnabled()) log.debug("read member nextServerId");
		o.nextServerId = (String)is.readString(jsObj,"nextServerId");
		if (log.isDebugEnabled()) log.debug("read member versionTag");
		o.versionTag = (String)is.readString(jsObj,"versionTag");
		if (log.isDebugEnabled()) log.debug("read member versionUserId");
		o.versionUserId = (Integer)is.readInt(jsObj,"versionUserId");
		if (log.isDebugEnabled()) log.debug("read member versionCreateDate");
		o.versionCreateDate = (Integer)is.readInt(jsObj,"versionCreateDate");
		if (log.isDebugEnabled()) log.debug("read member iconId");
		o.iconId = (String)is.readString(jsObj,"iconId");
		if (log.isDebugEnabled()) log.debug("read member formSpec");
		// formSpec is read last, matching its place at the end of serialize.
		o.formSpec = (String)is.readString(jsObj,"formSpec");
		// The closing marker pairs with the opening "deserialize(" line, so the read lines between
		// them belong to this call.
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}
}
