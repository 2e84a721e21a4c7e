/*
 * Serializes Action, and the JSerializer_175726414 base handles its part first. After that,
 * strings and ints go into the buffer by name, the EActionType type goes in as an ordinal, and
 * four nested values come last. docVersion and workflow pass no explicit serializer. history, a
 * List, and aclItems, an AclItem array, name JSerializer_1399835671 and JSerializer_1944875656.
 * internalRead uses the same keys and order and fills a single Action instance.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BEnumHelper;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.JSerializer_1399835671;
import de.brivetor.ix.client.JSerializer_175726414;
import de.brivetor.ix.client.JSerializer_1944875656;
import de.brivetor.ix.client.WFDiagram;

import java.util.List;

public
class JSerializer_736351635 extends JSerializer_175726414 {

	public final static BSerializer instance = new JSerializer_736351635();

	public JSerializer_736351635() {
		super(736351635);
	}

	public JSerializer_736351635(int classId) {
		super(classId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		Action obj = (Action)value;

		super.internalWrite(value, bout, bbuf);

		// Key strings are case-sensitive and must match the read side exactly, for example
		// "TStamp" here against the lowercase "tStamp" used by the Feed serializer.
		bbuf.putString("TStamp", obj.TStamp);
		bbuf.putInt("changeCounter", obj.changeCounter);
		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putString("docVersionGuid", obj.docVersionGuid);
		bbuf.putString("feedGuid", obj.feedGuid);
		bbuf.putString("guid", obj.guid);
		bbuf.putString("parentGuid", obj.parentGuid);
		bbuf.putString("text", obj.text);
		// A null type becomes 0, which cannot be told apart from the first declared EActionType
		// constant, whose ordinal is also 0. Inserting or reordering constants shifts the meaning
		// of every stored int.
		bbuf.putInt("type", obj.type==null ? 0 : obj.type.ordinal());
		bbuf.putString("updateDateIso", obj.updateDateIso);
		bbuf.putString("userGuid", obj.userGuid);
		bbuf.putInt("userId", obj.userId);
		bbuf.putString("userName", obj.userName);
		bbuf.putString("workflowGuid", obj.workflowGuid);
		bbuf.putString("acl", obj.acl);
		bbuf.putString("TStampSync", obj.TStampSync);
		bout.writeObj("docVersion", obj.docVersion, false, null);
		bout.writeObj("workflow", obj.workflow, false, null);
		// history and aclItems are written with specific serializer instances, and internalRead
		// passes the same ones. Changing the instance on only one side breaks the round trip for
		// that field.
		bout.writeObj("history", obj.history, false, JSerializer_1399835671.instance);
		bout.writeObj("aclItems", obj.aclItems, false, JSerializer_1944875656.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		Action obj = (value!=null ? (Action)value : (Action)bin.onObjectCreated(new Action()));

		// obj is handed to the base so that the base fills this same instance. bin.currentObject
		// is fetched only afterwards.
		super.internalRead(obj, bin);

		BJsonObject js = bin.currentObject;

		obj.TStamp = js.getString("TStamp");
		obj.changeCounter = js.getInt("changeCounter");
		obj.createDateIso = js.getString("createDateIso");
		obj.docVersionGuid = js.getString("docVersionGuid");
		obj.feedGuid = js.getString("feedGuid");
		obj.guid = js.getString("guid");
		obj.parentGuid = js.getString("parentGuid");
		obj.text = js.getString("text");
		obj.type = (EActionType)BEnumHelper.fromOrdinal(de.brivetor.ix.client.feed.EActionType.values(), js.getInt("type"));
		obj.updateDateIso = js.getString("updateDateIso");
		obj.userGuid = js.getString("userGuid");
		obj.userId = js.getInt("userId");
		obj.userName = js.getString("userName");
		obj.workflowGuid = js.getString("workflowGuid");
		obj.acl = js.getString("acl");
		obj.TStampSync = js.getString("TStampSync");
		obj.docVersion = (DocVersion)bin.readObj("docVersion", false, null);
		obj.workflow = (WFDiagram)bin.readObj("workflow", false, null);
		// The raw List cast carries no element type. The elements are whatever
		// JSerializer_1399835671 produces, and aclItems is cast to AclItem[] from the result of
		// JSerializer_1944875656.
		obj.history = (List)bin.readObj("history", false, JSerializer_1399835671.instance);
		obj.aclItems = (AclItem[])(AclItem[])bin.readObj("aclItems", false, JSerializer_1944875656.instance);

		return obj;
	}

}
