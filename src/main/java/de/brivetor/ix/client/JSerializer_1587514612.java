/*
 * Converts the settings for starting an ad hoc workflow to and from byps JSON. Strings, booleans
 * and an int flags field are put directly into the buffer. The user id array, a time limit, an
 * array of escalation time limits and a list of node infos are written as nested objects. Read
 * takes each key back in the same order with the matching get method, flag and serializer, filling
 * the given object or a newly registered one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.List;

public class JSerializer_1587514612 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1587514612();

	public JSerializer_1587514612() {
		super(1587514612);
	}

	public JSerializer_1587514612(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		StartAdHocWorkflowInfo msg = (StartAdHocWorkflowInfo) obj;

		// All string fields use putString, so each key is read back with getString; a field
		// switched to another type needs both sides changed.
		bbuf.putString("breakWorkflowMessage", msg.breakWorkflowMessage);
		bbuf.putString("cancelMessage", msg.cancelMessage);
		bbuf.putString("cancelUserId", msg.cancelUserId);
		bbuf.putString("finishedMessage", msg.finishedMessage);
		bbuf.putString("finishedScript", msg.finishedScript);
		bbuf.putString("finishedUserId", msg.finishedUserId);
		bbuf.putBoolean("forValidation", msg.forValidation);
		bbuf.putString("nodeName", msg.nodeName);
		bbuf.putBoolean("serialFlow", msg.serialFlow);
		bbuf.putString("workflowRepeatMessage", msg.workflowRepeatMessage);
		bbuf.putBoolean("deactivateNodes", msg.deactivateNodes);
		bbuf.putString("acceptMessage", msg.acceptMessage);
		bbuf.putString("noticeMessage", msg.noticeMessage);
		bbuf.putString("actionRejectMessage", msg.actionRejectMessage);
		bbuf.putString("successMessage", msg.successMessage);
		// flags is copied as one int; this class gives its value no meaning.
		bbuf.putInt("flags", msg.flags);
		// The only field in this class written with the true flag, matched on read by the same
		// flag and serializer.
		bout.writeObj("userIdsToDeactivate", msg.userIdsToDeactivate, true, JSerializer_1888107655.instance);
		bout.writeObj("timeLimit", msg.timeLimit, false, null);
		// Escalations and node infos each have their own serializer, while timeLimit, a single
		// object, is written without one.
		bout.writeObj("timeLimitEscalations", msg.timeLimitEscalations, false, JSerializer_1495941578.instance);
		bout.writeObj("nodeInfos", msg.nodeInfos, false, JSerializer_1241863010.instance);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		StartAdHocWorkflowInfo msg = obj != null ? (StartAdHocWorkflowInfo) obj : (StartAdHocWorkflowInfo) bin.onObjectCreated(new StartAdHocWorkflowInfo());

		BJsonObject jobj = bin.currentObject;

		msg.breakWorkflowMessage = jobj.getString("breakWorkflowMessage");
		msg.cancelMessage = jobj.getString("cancelMessage");
		msg.cancelUserId = jobj.getString("cancelUserId");
		msg.finishedMessage = jobj.getString("finishedMessage");
		msg.finishedScript = jobj.getString("finishedScript");
		msg.finishedUserId = jobj.getString("finishedUserId");
		msg.forValidation = jobj.getBoolean("forValidation");
		msg.nodeName = jobj.getString("nodeName");
		msg.serialFlow = jobj.getBoolean("serialFlow");
		msg.workflowRepeatMessage = jobj.getString("workflowRepeatMessage");
		msg.deactivateNodes = jobj.getBoolean("deactivateNodes");
		msg.acceptMessage = jobj.getString("acceptMessage");
		msg.noticeMessage = jobj.getString("noticeMessage");
		msg.actionRejectMessage = jobj.getString("actionRejectMessage");
		msg.successMessage = jobj.getString("successMessage");
		msg.flags = jobj.getInt("flags");
		msg.userIdsToDeactivate = (String[]) bin.readObj("userIdsToDeactivate", true, JSerializer_1888107655.instance);
		msg.timeLimit = (WFTimeLimit) bin.readObj("timeLimit", false, null);
		// Each cast target matches the type written under that key: WFTimeLimit[] for escalations,
		// a raw List for node infos.
		msg.timeLimitEscalations = (WFTimeLimit[]) bin.readObj("timeLimitEscalations", false, JSerializer_1495941578.instance);
		msg.nodeInfos = (List) bin.readObj("nodeInfos", false, JSerializer_1241863010.instance);

		return msg;
	}
}
