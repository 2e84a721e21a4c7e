/*
 * Converts a WFCollectNode to and from a JSONObject by pairing each field with a key of the same
 * name. Both directions first delegate to JsonSerializeValueClass on the same JSONObject, then
 * handle the node's own fields in one fixed sequence, mixing strings, ints, booleans and two
 * arrays of WFTimeLimit. createObject and createArray provide the empty targets, which deserialize
 * fills by direct field assignment.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFCollectNode extends JsonSerializeValueClass
{
    /**
     * Logging is keyed to WFCollectNode, so enabling debug for that class traces each member as it
     * is read.
     */
    private Log log = LogFactory.getLog (WFCollectNode.class);

    public Object createObject () throws InstantiationException, IllegalAccessException
    {
        // Returns a blank node; deserialize then assigns each key that serialize writes.
        return new WFCollectNode ();
    }

    public Object createArray (int size) throws InstantiationException, IllegalAccessException
    {
        // The array holds size null slots and creates no nodes.
        return new WFCollectNode [size];
    }

    public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
    {
        // Inherited members go first; own members follow in the same sequence in which deserialize
        // reads them.
        super.serialize (os, jsObj, obj);
        WFCollectNode o = (WFCollectNode) obj;
        // Fields ending in Iso are written as plain strings; no date parsing or formatting happens
        // here.
        os.writeString (jsObj, "activateDateIso", o.activateDateIso);
        os.writeBoolean (jsObj, "active", o.active);
        os.writeInt (jsObj, "flowId", o.flowId);
        os.writeString (jsObj, "flowName", o.flowName);
        os.writeString (jsObj, "inUseDateIso", o.inUseDateIso);
        os.writeInt (jsObj, "nodeId", o.nodeId);
        os.writeString (jsObj, "nodeName", o.nodeName);
        os.writeString (jsObj, "objGuid", o.objGuid);
        os.writeInt (jsObj, "objId", o.objId);
        os.writeInt (jsObj, "objType", o.objType);
        // prio, like the other ints, is copied as is, with no range check here.
        os.writeInt (jsObj, "prio", o.prio);
        os.writeString (jsObj, "terminateDateIso", o.terminateDateIso);
        os.writeInt (jsObj, "userId", o.userId);
        os.writeString (jsObj, "userName", o.userName);
        os.writeBoolean (jsObj, "overTimeLimit", o.overTimeLimit);
        os.writeString (jsObj, "completionDateIso", o.completionDateIso);
        os.writeString (jsObj, "userDelayDateIso", o.userDelayDateIso);
        os.writeString (jsObj, "flowStatus", o.flowStatus);
        os.writeString (jsObj, "timeLimitIso", o.timeLimitIso);
        // Arrays of nested objects go through writeArrayObject, which takes no type name; the
        // element type is named only on the read side.
        os.writeArrayObject (jsObj, "timeLimitEscalations", o.timeLimitEscalations);
        os.writeInt (jsObj, "workflowOwnerId", o.workflowOwnerId);
        os.writeString (jsObj, "workflowOwnerName", o.workflowOwnerName);
        os.writeInt (jsObj, "designDepartmentId", o.designDepartmentId);
        os.writeString (jsObj, "designDepartmentName", o.designDepartmentName);
        os.writeString (jsObj, "nodeComment", o.nodeComment);
        os.writeString (jsObj, "objName", o.objName);
        os.writeInt (jsObj, "timeLimit", o.timeLimit);
        os.writeInt (jsObj, "timeLimitUserId", o.timeLimitUserId);
        os.writeString (jsObj, "timeLimitUserName", o.timeLimitUserName);
        os.writeArrayObject (jsObj, "timeLimitsWorkflow", o.timeLimitsWorkflow);
        os.writeString (jsObj, "activateDateWorkflowIso", o.activateDateWorkflowIso);
        // A new member needs a matching write here and a matching read in deserialize, under the
        // same key and with the same value kind.
        os.writeString (jsObj, "formSpec", o.formSpec);
    }

    /**
     * Fills a caller-supplied WFCollectNode in place, creating nothing except the values the
     * reader returns.
     */
    public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
    {
        if (log.isDebugEnabled ()) log.debug ("deserialize(");
        // Restores inherited members from the same JSONObject before the own fields.
        super.deserialize (is, jsObj, obj);
        // An obj that is not a WFCollectNode fails here with ClassCastException, after the
        // superclass call has already run on it.
        WFCollectNode o = (WFCollectNode) obj;
        // Each member is announced at debug level before it is read, so when a read fails, the
        // failing key is the last one logged.
        if (log.isDebugEnabled ()) log.debug ("read member " + "activateDateIso");
        o.activateDateIso = is.readString (jsObj, "activateDateIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "active");
        o.active = is.readBoolean (jsObj, "active");
        if (log.isDebugEnabled ()) log.debug ("read member " + "flowId");
        o.flowId = is.readInt (jsObj, "flowId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "flowName");
        o.flowName = is.readString (jsObj, "flowName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "inUseDateIso");
        o.inUseDateIso = is.readString (jsObj, "inUseDateIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "nodeId");
        o.nodeId = is.readInt (jsObj, "nodeId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "nodeName");
        o.nodeName = is.readString (jsObj, "nodeName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "objGuid");
        o.objGuid = is.readString (jsObj, "objGuid");
        if (log.isDebugEnabled ()) log.debug ("read member " + "objId");
        o.objId = is.readInt (jsObj, "objId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "objType");
        o.objType = is.readInt (jsObj, "objType");
        if (log.isDebugEnabled ()) log.debug ("read member " + "prio");
        o.prio = is.readInt (jsObj, "prio");
        if (log.isDebugEnabled ()) log.debug ("read member " + "terminateDateIso");
        o.terminateDateIso = is.readString (jsObj, "terminateDateIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "userId");
        o.userId = is.readInt (jsObj, "userId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "userName");
        o.userName = is.readString (jsObj, "userName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "overTimeLimit");
        o.overTimeLimit = is.readBoolean (jsObj, "overTimeLimit");
        if (log.isDebugEnabled ()) log.debug ("read member " + "completionDateIso");
        o.completionDateIso = is.readString (jsObj, "completionDateIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "userDelayDateIso");
        o.userDelayDateIso = is.readString (jsObj, "userDelayDateIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "flowStatus");
        o.flowStatus = is.readString (jsObj, "flowStatus");
        if (log.isDebugEnabled ()) log.debug ("read member " + "timeLimitIso");
        o.timeLimitIso = is.readString (jsObj, "timeLimitIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "timeLimitEscalations");
        // The fully qualified element class name tells the reader what to build for each entry;
        // the result is cast to WFTimeLimit[], which fails if the reader returns an array of
        // another type.
        o.timeLimitEscalations = (WFTimeLimit []) is.readArrayObject (jsObj, "de.brivetor.ix.client.WFTimeLimit", "timeLimitEscalations");
        if (log.isDebugEnabled ()) log.debug ("read member " + "workflowOwnerId");
        o.workflowOwnerId = is.readInt (jsObj, "workflowOwnerId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "workflowOwnerName");
        o.workflowOwnerName = is.readString (jsObj, "workflowOwnerName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "designDepartmentId");
        o.designDepartmentId = is.readInt (jsObj, "designDepartmentId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "designDepartmentName");
        o.designDepartmentName = is.readString (jsObj, "designDepartmentName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "nodeComment");
        o.nodeComment = is.readString (jsObj, "nodeComment");
        if (log.isDebugEnabled ()) log.debug ("read member " + "objName");
        o.objName = is.readString (jsObj, "objName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "timeLimit");
        o.timeLimit = is.readInt (jsObj, "timeLimit");
        if (log.isDebugEnabled ()) log.debug ("read member " + "timeLimitUserId");
        o.timeLimitUserId = is.readInt (jsObj, "timeLimitUserId");
        if (log.isDebugEnabled ()) log.debug ("read member " + "timeLimitUserName");
        o.timeLimitUserName = is.readString (jsObj, "timeLimitUserName");
        if (log.isDebugEnabled ()) log.debug ("read member " + "timeLimitsWorkflow");
        // Uses the same element class as timeLimitEscalations; both strings must be kept in step
        // if WFTimeLimit is renamed or moved, since the compiler does not check a plain string.
        o.timeLimitsWorkflow = (WFTimeLimit []) is.readArrayObject (jsObj, "de.brivetor.ix.client.WFTimeLimit", "timeLimitsWorkflow");
        if (log.isDebugEnabled ()) log.debug ("read member " + "activateDateWorkflowIso");
        o.activateDateWorkflowIso = is.readString (jsObj, "activateDateWorkflowIso");
        if (log.isDebugEnabled ()) log.debug ("read member " + "formSpec");
        o.formSpec = is.readString (jsObj, "formSpec");
        // Logged only after every member has been read, so its absence from the log marks a failed
        // read.
        if (log.isDebugEnabled ()) log.debug (")deserialize");
    }
}
