/*
 * Converts WFDiagram objects to and from JSON on top of JSerializer_175726414, which handles the
 * inherited fields. After the base call, internalWrite emits the flat string, int and boolean
 * properties through the buffer. It then writes the nested objects, the arrays and the
 * subWorkflows map through writeObj, naming a dedicated serializer for each array and for the map.
 * internalRead runs the same sequence against the current JSON object, so any property added on
 * one side must be added under the same key on the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.Map;

public class JSerializer_1663767661 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1663767661();
	public JSerializer_1663767661() {
		super(1663767661);
	}
	/**
	 * Lets a subclass reuse this field layout under its own type id.
	 */
	public JSerializer_1663767661(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		WFDiagram value = (WFDiagram) target;
		// Base fields are written before any of WFDiagram's own properties.
		super.internalWrite(value, bout, bbuf);
		{
			bbuf.putString("acl", value.acl);
		}
		{
			bbuf.putString("completionDateIso", value.completionDateIso);
		}
		{
			// Booleans go out through putBoolean and come back through getBoolean, just as ints
			// and strings use their own paired methods. Changing a field's type therefore means
			// changing both sides.
			bbuf.putBoolean("deleted", value.deleted);
		}
		{
			bbuf.putInt("id", value.id);
		}
		{
			bbuf.putInt("lockId", value.lockId);
		}
		{
			bbuf.putString("lockName", value.lockName);
		}
		{
			bbuf.putString("name", value.name);
		}
		{
			bbuf.putString("objId", value.objId);
		}
		{
			bbuf.putInt("objType", value.objType);
		}
		{
			bbuf.putInt("ownerId", value.ownerId);
		}
		{
			bbuf.putString("ownerName", value.ownerName);
		}
		{
			bbuf.putInt("prio", value.prio);
		}
		{
			bbuf.putString("startDateIso", value.startDateIso);
		}
		{
			bbuf.putInt("templateId", value.templateId);
		}
		{
			bbuf.putString("templateName", value.templateName);
		}
		{
			bbuf.putInt("timeLimit", value.timeLimit);
		}
		{
			bbuf.putString("timeLimitIso", value.timeLimitIso);
		}
		{
			bbuf.putInt("timeLimitUserId", value.timeLimitUserId);
		}
		{
			bbuf.putString("timeLimitUserName", value.timeLimitUserName);
		}
		{
			bbuf.putBoolean("overTimeLimit", value.overTimeLimit);
		}
		{
			bbuf.putInt("flags", value.flags);
		}
		{
			bbuf.putInt("access", value.access);
		}
		{
			bbuf.putString("guid", value.guid);
		}
		{
			bbuf.putString("tStamp", value.tStamp);
		}
		{
			bbuf.putString("processOnServerId", value.processOnServerId);
		}
		{
			bbuf.putString("objName", value.objName);
		}
		{
			bbuf.putString("nameTranslationKey", value.nameTranslationKey);
		}
		{
			bbuf.putBoolean("hidden", value.hidden);
		}
		{
			bbuf.putInt("parentFlowId", value.parentFlowId);
		}
		{
			// The key TStampSync begins with an upper-case T, while tStamp begins lower-case. They
			// are separate properties, and the spelling must stay identical in internalRead.
			bbuf.putString("TStampSync", value.TStampSync);
		}
		{
			bbuf.putInt("callNodeId", value.callNodeId);
		}
		// The arrays and the map pass an explicit serializer instance, and internalRead passes the
		// same instance for each key; the single nested objects pass null instead.
		bout.<AclItem[]>writeObj("aclItems", value.aclItems, false, JSerializer_1944875656.instance);
		bout.<WFNodeMatrix>writeObj("matrix", value.matrix, false, null);
		bout.<WFNode[]>writeObj("nodes", value.nodes, false, JSerializer_1457843286.instance);
		bout.<WFTypeZ>writeObj("type", value.type, false, null);
		bout.<WFVersion>writeObj("version", value.version, false, null);
		bout.<WFTimeLimit[]>writeObj("timeLimitEscalations", value.timeLimitEscalations, false, JSerializer_1495941578.instance);
		// subWorkflows is typed as a raw Map, so this class does not fix its key and value types.
		bout.<Map>writeObj("subWorkflows", value.subWorkflows, false, JSerializer_1085717935.instance);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// A given target is filled in place; without one, a new WFDiagram is created and passed
		// through onObjectCreated, and the returned object is the one filled.
		WFDiagram value = target != null ? (WFDiagram) target : (WFDiagram) bin.onObjectCreated(new WFDiagram());
		// The inherited fields are read first, mirroring internalWrite.
		super.internalRead(value, bin);
		BJsonObject js = bin.currentObject;
		value.acl = js.getString("acl");
		value.completionDateIso = js.getString("completionDateIso");
		value.deleted = js.getBoolean("deleted");
		value.id = js.getInt("id");
		value.lockId = js.getInt("lockId");
		value.lockName = js.getString("lockName");
		value.name = js.getString("name");
		value.objId = js.getString("objId");
		value.objType = js.getInt("objType");
		value.ownerId = js.getInt("ownerId");
		value.ownerName = js.getString("ownerName");
		value.prio = js.getInt("prio");
		value.startDateIso = js.getString("startDateIso");
		value.templateId = js.getInt("templateId");
		value.templateName = js.getString("templateName");
		value.timeLimit = js.getInt("timeLimit");
		value.timeLimitIso = js.getString("timeLimitIso");
		value.timeLimitUserId = js.getInt("timeLimitUserId");
		value.timeLimitUserName = js.getString("timeLimitUserName");
		value.overTimeLimit = js.getBoolean("overTimeLimit");
		value.flags = js.getInt("flags");
		value.access = js.getInt("access");
		value.guid = js.getString("guid");
		value.tStamp = js.getString("tStamp");
		value.processOnServerId = js.getString("processOnServerId");
		value.objName = js.getString("objName");
		value.nameTranslationKey = js.getString("nameTranslationKey");
		value.hidden = js.getBoolean("hidden");
		value.parentFlowId = js.getInt("parentFlowId");
		value.TStampSync = js.getString("TStampSync");
		value.callNodeId = js.getInt("callNodeId");
		// Each container is read back with the same serializer instance that wrote it. Swapping
		// one would change how its contents are decoded.
		value.aclItems = (AclItem[]) bin.readObj("aclItems", false, JSerializer_1944875656.instance);
		value.matrix = (WFNodeMatrix) bin.readObj("matrix", false, null);
		value.nodes = (WFNode[]) bin.readObj("nodes", false, JSerializer_1457843286.instance);
		value.type = (WFTypeZ) bin.readObj("type", false, null);
		value.version = (WFVersion) bin.readObj("version", false, null);
		value.timeLimitEscalations = (WFTimeLimit[]) bin.readObj("timeLimitEscalations", false, JSerializer_1495941578.instance);
		value.subWorkflows = (Map) bin.readObj("subWorkflows", false, JSerializer_1085717935.instance);
		return value;
	}
}
