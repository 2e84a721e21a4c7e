/*
 * Converts WorkFlowActiveDoc to and from a flat JSON object. After the superclass's part,
 * internalWrite puts 80 fields straight into the buffer: ints with putInt and strings with
 * putString, none of them through writeObj. internalRead reads the same 80 keys from the current
 * JSON object after its own superclass call. The put and get lists correspond one for one, so
 * adding a field means adding a put here and a matching get there.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1807635378 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1807635378();

	public JSerializer_1807635378() {
		super(1807635378);

	}
	
	public JSerializer_1807635378(int classId) {
		super(classId);
	}
	
	/**
	 * Every value is an int or a String, so each is written under its key with a single buffer
	 * call, and no nested object is written.
	 */
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		de.brivetor.ix.client.WorkFlowActiveDoc o = (de.brivetor.ix.client.WorkFlowActiveDoc)obj;

		// Comes first so the superclass's entries are in place before this class's keys;
		// internalRead calls super.internalRead at the matching point.
		super.internalWrite(obj, bout, bbuf);

		// Each key is the Java field name verbatim and is read back by exactly the same string in
		// internalRead.
		bbuf.putInt("activate", o.activate);
		bbuf.putInt("alertFromBegin", o.alertFromBegin);
		bbuf.putInt("alertTo", o.alertTo);
		bbuf.putInt("alertWait", o.alertWait);
		// String fields go through putString with the field value as it is, including null; how
		// that is encoded is up to the buffer.
		bbuf.putString("comment", o.comment);
		bbuf.putInt("completionDate", o.completionDate);
		bbuf.putString("condition", o.condition);
		bbuf.putInt("delayDate", o.delayDate);
		bbuf.putInt("delayDays", o.delayDays);
		bbuf.putInt("deleted", o.deleted);
		bbuf.putInt("department", o.department);
		bbuf.putInt("department2", o.department2);
		bbuf.putInt("designDepartment", o.designDepartment);
		bbuf.putInt("eloObjId", o.eloObjId);
		bbuf.putInt("flowId", o.flowId);
		bbuf.putString("flowName", o.flowName);
		bbuf.putInt("inUseDate", o.inUseDate);
		bbuf.putInt("isNext", o.isNext);
		bbuf.putString("labelTranslationKey", o.labelTranslationKey);
		bbuf.putInt("lockId", o.lockId);
		bbuf.putInt("locked", o.locked);
		bbuf.putInt("moveCyclePosX", o.moveCyclePosX);
		bbuf.putString("name", o.name);
		bbuf.putInt("nodeFlags", o.nodeFlags);
		bbuf.putInt("nodeId", o.nodeId);
		bbuf.putInt("nodeType", o.nodeType);
		bbuf.putString("onActivate", o.onActivate);
		bbuf.putString("onTerminate", o.onTerminate);
		bbuf.putInt("posX", o.posX);
		bbuf.putInt("posY", o.posY);
		bbuf.putInt("prio", o.prio);
		bbuf.putInt("succType", o.succType);
		// The twenty succ_ fields run in string-sorted order: succ_0, succ_1, succ_10 to succ_19,
		// then succ_2 to succ_9. internalRead uses the same sequence, so keep both lists aligned
		// when touching them.
		bbuf.putInt("succ_0", o.succ_0);
		bbuf.putInt("succ_1", o.succ_1);
		bbuf.putInt("succ_10", o.succ_10);
		bbuf.putInt("succ_11", o.succ_11);
		bbuf.putInt("succ_12", o.succ_12);
		bbuf.putInt("succ_13", o.succ_13);
		bbuf.putInt("succ_14", o.succ_14);
		bbuf.putInt("succ_15", o.succ_15);
		bbuf.putInt("succ_16", o.succ_16);
		bbuf.putInt("succ_17", o.succ_17);
		bbuf.putInt("succ_18", o.succ_18);
		bbuf.putInt("succ_19", o.succ_19);
		bbuf.putInt("succ_2", o.succ_2);
		bbuf.putInt("succ_3", o.succ_3);
		bbuf.putInt("succ_4", o.succ_4);
		bbuf.putInt("succ_5", o.succ_5);
		bbuf.putInt("succ_6", o.succ_6);
		bbuf.putInt("succ_7", o.succ_7);
		bbuf.putInt("succ_8", o.succ_8);
		bbuf.putInt("succ_9", o.succ_9);
		bbuf.putInt("tag", o.tag);
		bbuf.putInt("templateId", o.templateId);
		bbuf.putInt("terminate", o.terminate);
		bbuf.putString("userTerminate", o.userTerminate);
		bbuf.putString("yNCondition", o.yNCondition);
		// From userDelayDate onward the fields follow no alphabetical order; the same sequence is
		// repeated in internalRead.
		bbuf.putInt("userDelayDate", o.userDelayDate);
		bbuf.putInt("versionId", o.versionId);
		bbuf.putString("versionName", o.versionName);
		// alertTo2, alertTo3, alertWait2 and alertWait3 are separate keys from alertTo and
		// alertWait above, each copied from its own field.
		bbuf.putInt("alertTo2", o.alertTo2);
		bbuf.putInt("alertTo3", o.alertTo3);
		bbuf.putInt("alertWait2", o.alertWait2);
		bbuf.putInt("alertWait3", o.alertWait3);
		bbuf.putString("nextServerId", o.nextServerId);
		bbuf.putInt("versionCreateDate", o.versionCreateDate);
		bbuf.putString("versionTag", o.versionTag);
		bbuf.putInt("versionUserId", o.versionUserId);
		bbuf.putString("formSpec", o.formSpec);
		bbuf.putString("iconId", o.iconId);
		bbuf.putString("commentTranslationKey", o.commentTranslationKey);
		bbuf.putString("flowNameTranslationKey", o.flowNameTranslationKey);
		bbuf.putString("nameTranslationKey", o.nameTranslationKey);
		bbuf.putString("label", o.label);
		bbuf.putString("properties", o.properties);
		// departmentGroup is written from its own field, not computed from department or
		// department2.
		bbuf.putInt("departmentGroup", o.departmentGroup);
		bbuf.putInt("retVal", o.retVal);
		bbuf.putInt("subWorkflow", o.subWorkflow);
		bbuf.putString("returnValue", o.returnValue);
		bbuf.putInt("subWorkflowTemplate", o.subWorkflowTemplate);
		
	}
	/**
	 * Reads into obj when the caller supplies one. Otherwise it creates a WorkFlowActiveDoc,
	 * registers it through onObjectCreated and fills the instance that call returns.
	 */
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		de.brivetor.ix.client.WorkFlowActiveDoc o = (de.brivetor.ix.client.WorkFlowActiveDoc)

		(obj!=null ? ((de.brivetor.ix.client.WorkFlowActiveDoc)obj) : 

			((de.brivetor.ix.client.WorkFlowActiveDoc)bin.onObjectCreated(new de.brivetor.ix.client.WorkFlowActiveDoc()))

	);

		// Runs after the instance is settled, so the superclass populates the same object this
		// method completes.
		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		// Each int is read with getInt and each String with getString, matching the put call used
		// for that key in internalWrite; changing a field's type means changing both the put and
		// the get.
		o.activate =  ((int) js.getInt("activate"));
		o.alertFromBegin =  ((int) js.getInt("alertFromBegin"));
		o.alertTo =  ((int) js.getInt("alertTo"));
		o.alertWait =  ((int) js.getInt("alertWait"));
		o.comment =  ((String) js.getString("comment"));
		o.completionDate =  ((int) js.getInt("completionDate"));
		o.condition =  ((String) js.getString("condition"));
		o.delayDate =  ((int) js.getInt("delayDate"));
		o.delayDays =  ((int) js.getInt("delayDays"));
		o.deleted =  ((int) js.getInt("deleted"));
		o.department =  ((int) js.getInt("department"));
		o.department2 =  ((int) js.getInt("department2"));
		o.designDepartment =  ((int) js.getInt("designDepartment"));
		o.eloObjId =  ((int) js.getInt("eloObjId"));
		o.flowId =  ((int) js.getInt("flowId"));
		o.flowName =  ((String) js.getString("flowName"));
		o.inUseDate =  ((int) js.getInt("inUseDate"));
		o.isNext =  ((int) js.getInt("isNext"));
		o.labelTranslationKey =  ((String) js.getString("labelTranslationKey"));
		o.lockId =  ((int) js.getInt("lockId"));
		o.locked =  ((int) js.getInt("locked"));
		o.moveCyclePosX =  ((int) js.getInt("moveCyclePosX"));
		o.name =  ((String) js.getString("name"));
		o.nodeFlags =  ((int) js.getInt("nodeFlags"));
		o.nodeId =  ((int) js.getInt("nodeId"));
		o.nodeType =  ((int) js.getInt("nodeType"));
		o.onActivate =  ((String) js.getString("onActivate"));
		o.onTerminate =  ((String) js.getString("onTerminate"));
		o.posX =  ((int) js.getInt("posX"));
		o.posY =  ((int) js.getInt("posY"));
		o.prio =  ((int) js.getInt("prio"));
		o.succType =  ((int) js.getInt("succType"));
		// Same string-sorted succ_ sequence as in internalWrite.
		o.succ_0 =  ((int) js.getInt("succ_0"));
		o.succ_1 =  ((int) js.getInt("succ_1"));
		o.succ_10 =  ((int) js.getInt("succ_10"));
		o.succ_11 =  ((int) js.getInt("succ_11"));
		o.succ_12 =  ((int) js.getInt("succ_12"));
		o.succ_13 =  ((int) js.getInt("succ_13"));
		o.succ_14 =  ((int) js.getInt("succ_14"));
		o.succ_15 =  ((int) js.getInt("succ_15"));
		o.succ_16 =  ((int) js.getInt("succ_16"));
		o.succ_17 =  ((int) js.getInt("succ_17"));
		o.succ_18 =  ((int) js.getInt("succ_18"));
		o.succ_19 =  ((int) js.getInt("succ_19"));
		o.succ_2 =  ((int) js.getInt("succ_2"));
		o.succ_3 =  ((int) js.getInt("succ_3"));
		o.succ_4 =  ((int) js.getInt("succ_4"));
		o.succ_5 =  ((int) js.getInt("succ_5"));
		o.succ_6 =  ((int) js.getInt("succ_6"));
		o.succ_7 =  ((int) js.getInt("succ_7"));
		o.succ_8 =  ((int) js.getInt("succ_8"));
		o.succ_9 =  ((int) js.getInt("succ_9"));
		o.tag =  ((int) js.getInt("tag"));
		o.templateId =  ((int) js.getInt("templateId"));
		o.terminate =  ((int) js.getInt("terminate"));
		o.userTerminate =  ((String) js.getString("userTerminate"));
		o.yNCondition =  ((String) js.getString("yNCondition"));
		o.userDelayDate =  ((int) js.getInt("userDelayDate"));
		o.versionId =  ((int) js.getInt("versionId"));
		o.versionName =  ((String) js.getString("versionName"));
		o.alertTo2 =  ((int) js.getInt("alertTo2"));
		o.alertTo3 =  ((int) js.getInt("alertTo3"));
		o.alertWait2 =  ((int) js.getInt("alertWait2"));
		o.alertWait3 =  ((int) js.getInt("alertWait3"));
		o.nextServerId =  ((String) js.getString("nextServerId"));
		o.versionCreateDate =  ((int) js.getInt("versionCreateDate"));
		o.versionTag =  ((String) js.getString("versionTag"));
		o.versionUserId =  ((int) js.getInt("versionUserId"));
		o.formSpec =  ((String) js.getString("formSpec"));
		o.iconId =  ((String) js.getString("iconId"));
		o.commentTranslationKey =  ((String) js.getString("commentTranslationKey"));
		o.flowNameTranslationKey =  ((String) js.getString("flowNameTranslationKey"));
		o.nameTranslationKey =  ((String) js.getString("nameTranslationKey"));
		o.label =  ((String) js.getString("label"));
		o.properties =  ((String) js.getString("properties"));
		o.departmentGroup =  ((int) js.getInt("departmentGroup"));
		o.retVal =  ((int) js.getInt("retVal"));
		o.subWorkflow =  ((int) js.getInt("subWorkflow"));
		o.returnValue =  ((String) js.getString("returnValue"));
		o.subWorkflowTemplate =  ((int) js.getInt("subWorkflowTemplate"));
		// Returns the filled instance, which is obj itself when one was passed in.
		return o;
	}
}
