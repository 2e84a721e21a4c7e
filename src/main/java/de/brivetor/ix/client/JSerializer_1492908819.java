/*
 * Converts WFCollectNode objects to and from JSON under type id 1492908819, on top of
 * JSerializer_175726414. internalWrite lets the superclass write first. It then puts the node's
 * ids, names, flags, time-limit values and translation keys into bbuf as flat string, int and
 * boolean entries. The two WFTimeLimit arrays are delegated to JSerializer_1495941578.
 * internalRead creates or fills the object, runs the superclass read, captures the current JSON
 * object and reads every entry back under the same key. The write and read lists must change
 * together: a key added or renamed on one side only is not carried across.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1492908819 extends JSerializer_175726414 {

    /**
     * Shared instance; the class declares no instance fields of its own.
     */
    public static final BSerializer instance = new JSerializer_1492908819();

    public JSerializer_1492908819() {
        super(1492908819);
    }

    /**
     * Lets a subclass reuse these field mappings under its own type id.
     */
    public JSerializer_1492908819(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        WFCollectNode obj = (WFCollectNode)object;
        // The superclass entries come first, matching the super.internalRead call placed before
        // the field reads.
        super.internalWrite(object, bout, bbuf);
        // Values named with an Iso suffix, such as activateDateIso, are passed through as plain
        // strings; no date parsing or formatting happens here.
        bbuf.putString("activateDateIso", obj.activateDateIso);
        bbuf.putBoolean("active", obj.active);
        bbuf.putInt("flowId", obj.flowId);
        bbuf.putString("flowName", obj.flowName);
        bbuf.putString("inUseDateIso", obj.inUseDateIso);
        bbuf.putInt("nodeId", obj.nodeId);
        bbuf.putString("nodeName", obj.nodeName);
        bbuf.putString("objGuid", obj.objGuid);
        bbuf.putInt("objId", obj.objId);
        bbuf.putInt("objType", obj.objType);
        bbuf.putInt("prio", obj.prio);
        bbuf.putString("terminateDateIso", obj.terminateDateIso);
        bbuf.putInt("userId", obj.userId);
        bbuf.putString("userName", obj.userName);
        bbuf.putString("completionDateIso", obj.completionDateIso);
        bbuf.putBoolean("overTimeLimit", obj.overTimeLimit);
        bbuf.putString("userDelayDateIso", obj.userDelayDateIso);
        bbuf.putString("flowStatus", obj.flowStatus);
        bbuf.putString("timeLimitIso", obj.timeLimitIso);
        bbuf.putInt("workflowOwnerId", obj.workflowOwnerId);
        bbuf.putString("workflowOwnerName", obj.workflowOwnerName);
        bbuf.putInt("designDepartmentId", obj.designDepartmentId);
        bbuf.putString("designDepartmentName", obj.designDepartmentName);
        bbuf.putString("nodeComment", obj.nodeComment);
        bbuf.putString("objName", obj.objName);
        bbuf.putInt("timeLimit", obj.timeLimit);
        bbuf.putInt("timeLimitUserId", obj.timeLimitUserId);
        bbuf.putString("timeLimitUserName", obj.timeLimitUserName);
        bbuf.putString("activateDateWorkflowIso", obj.activateDateWorkflowIso);
        bbuf.putString("formSpec", obj.formSpec);
        bbuf.putBoolean("overTimeLimitAny", obj.overTimeLimitAny);
        bbuf.putBoolean("hidden", obj.hidden);
        // The translation-key strings are stored as separate entries next to flowName,
        // nodeComment, nodeName and label, not in place of them.
        bbuf.putString("flowNameTranslationKey", obj.flowNameTranslationKey);
        bbuf.putString("nodeCommentTranslationKey", obj.nodeCommentTranslationKey);
        bbuf.putString("nodeNameTranslationKey", obj.nodeNameTranslationKey);
        bbuf.putString("properties", obj.properties);
        bbuf.putString("label", obj.label);
        bbuf.putString("labelTranslationKey", obj.labelTranslationKey);
        bbuf.putInt("parentFlowId", obj.parentFlowId);
        bbuf.putInt("callNodeId", obj.callNodeId);
        // Both WFTimeLimit arrays use the same array serializer. It writes each element with a
        // null serializer and, on read, turns a missing JSON array into a zero-length array.
        bout.writeObj("timeLimitEscalations", obj.timeLimitEscalations, false, JSerializer_1495941578.instance);
        bout.writeObj("timeLimitsWorkflow", obj.timeLimitsWorkflow, false, JSerializer_1495941578.instance);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // A caller-supplied object is filled in place; otherwise a new WFCollectNode goes through
        // bin.onObjectCreated before the superclass or any field is read.
        de.brivetor.ix.client.WFCollectNode obj = (de.brivetor.ix.client.WFCollectNode)((de.brivetor.ix.client.WFCollectNode)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.WFCollectNode())));
        super.internalRead(obj, bin);
        // Captured once after the superclass read and before the nested array reads, so every flat
        // field below comes from this JSON object.
        BJsonObject js = bin.currentObject;
        obj.activateDateIso = js.getString("activateDateIso");
        obj.active = js.getBoolean("active");
        obj.flowId = js.getInt("flowId");
        obj.flowName = js.getString("flowName");
        obj.inUseDateIso = js.getString("inUseDateIso");
        obj.nodeId = js.getInt("nodeId");
        obj.nodeName = js.getString("nodeName");
        obj.objGuid = js.getString("objGuid");
        obj.objId = js.getInt("objId");
        obj.objType = js.getInt("objType");
        obj.prio = js.getInt("prio");
        obj.terminateDateIso = js.getString("terminateDateIso");
        obj.userId = js.getInt("userId");
        obj.userName = js.getString("userName");
        obj.completionDateIso = js.getString("completionDateIso");
        obj.overTimeLimit = js.getBoolean("overTimeLimit");
        obj.userDelayDateIso = js.getString("userDelayDateIso");
        obj.flowStatus = js.getString("flowStatus");
        obj.timeLimitIso = js.getString("timeLimitIso");
        obj.workflowOwnerId = js.getInt("workflowOwnerId");
        obj.workflowOwnerName = js.getString("workflowOwnerName");
        obj.designDepartmentId = js.getInt("designDepartmentId");
        obj.designDepartmentName = js.getString("designDepartmentName");
        obj.nodeComment = js.getString("nodeComment");
        obj.objName = js.getString("objName");
        obj.timeLimit = js.getInt("timeLimit");
        obj.timeLimitUserId = js.getInt("timeLimitUserId");
        obj.timeLimitUserName = js.getString("timeLimitUserName");
        obj.activateDateWorkflowIso = js.getString("activateDateWorkflowIso");
        obj.formSpec = js.getString("formSpec");
        obj.overTimeLimitAny = js.getBoolean("overTimeLimitAny");
        obj.hidden = js.getBoolean("hidden");
        obj.flowNameTranslationKey = js.getString("flowNameTranslationKey");
        obj.nodeCommentTranslationKey = js.getString("nodeCommentTranslationKey");
        obj.nodeNameTranslationKey = js.getString("nodeNameTranslationKey");
        obj.properties = js.getString("properties");
        obj.label = js.getString("label");
        obj.labelTranslationKey = js.getString("labelTranslationKey");
        obj.parentFlowId = js.getInt("parentFlowId");
        obj.callNodeId = js.getInt("callNodeId");
        // The key, flag and serializer must match the writeObj call in internalWrite for the array
        // to come back as WFTimeLimit[].
        obj.timeLimitEscalations = (de.brivetor.ix.client.WFTimeLimit[])((de.brivetor.ix.client.WFTimeLimit[])bin.readObj("timeLimitEscalations", false, JSerializer_1495941578.instance));
        obj.timeLimitsWorkflow = (de.brivetor.ix.client.WFTimeLimit[])((de.brivetor.ix.client.WFTimeLimit[])bin.readObj("timeLimitsWorkflow", false, JSerializer_1495941578.instance));
        return obj;
    }

}
