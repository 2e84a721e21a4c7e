/*
 * Converts a WFDiagram to and from a JSON object through the JsonDataStream output and input
 * helpers. createObject and createArray supply fresh instances and arrays for the stream.
 * serialize lets the superclass write its part, then writes each diagram member under a key equal
 * to the field name. deserialize reads the same keys back into a given instance after the
 * superclass has read its part. Nested values (matrix, type, version and the ACL, node and
 * escalation arrays) are passed to the stream's object and array writers and readers, not
 * flattened into this object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFDiagram extends JsonSerializeValueClass
{
    /**
     * Debug output is logged under the WFDiagram category rather than under this serializer's own
     * class.
     */
    private Log log = LogFactory.getLog(WFDiagram.class);
    
  public JsonSerializeWFDiagram()
  {
  }
  
  /**
   * Returns an empty WFDiagram whose members keep their Java defaults until deserialize assigns
   * them.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WFDiagram();
  }
  /**
   * Builds a WFDiagram array of the given length with every slot null, so the result can later be
   * cast to WFDiagram[].
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WFDiagram[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // The superclass writes into the same JSON object first, so its keys must stay distinct from
    // the member keys written below.
    super.serialize(os, jsObj, obj);
    // The cast throws ClassCastException if anything other than a WFDiagram is passed in.
    WFDiagram o = (WFDiagram)obj;
    
    // Each key here is read back under the identical key in deserialize, so renaming a key means
    // changing both methods.
    os.writeString(jsObj, "acl", o.acl);
    os.writeArrayObject(jsObj, "aclItems", o.aclItems);
    os.writeString(jsObj, "completionDateIso", o.completionDateIso);
    os.writeBoolean(jsObj, "deleted", o.deleted);
    os.writeInt(jsObj, "id", o.id);
    os.writeInt(jsObj, "lockId", o.lockId);
    os.writeString(jsObj, "lockName", o.lockName);
    // matrix is a nested object, so it goes through the stream's object writer rather than a
    // primitive writer.
    os.writeObject(jsObj, "matrix", o.matrix);
    os.writeString(jsObj, "name", o.name);
    os.writeArrayObject(jsObj, "nodes", o.nodes);
    os.writeString(jsObj, "objId", o.objId);
    os.writeInt(jsObj, "objType", o.objType);
    os.writeInt(jsObj, "ownerId", o.ownerId);
    os.writeString(jsObj, "ownerName", o.ownerName);
    os.writeInt(jsObj, "prio", o.prio);
    os.writeString(jsObj, "startDateIso", o.startDateIso);
    os.writeInt(jsObj, "templateId", o.templateId);
    os.writeString(jsObj, "templateName", o.templateName);
    os.writeInt(jsObj, "timeLimit", o.timeLimit);
    os.writeString(jsObj, "timeLimitIso", o.timeLimitIso);
    os.writeInt(jsObj, "timeLimitUserId", o.timeLimitUserId);
    os.writeString(jsObj, "timeLimitUserName", o.timeLimitUserName);
    os.writeObject(jsObj, "type", o.type);
    os.writeBoolean(jsObj, "overTimeLimit", o.overTimeLimit);
    os.writeInt(jsObj, "flags", o.flags);
    os.writeInt(jsObj, "access", o.access);
    os.writeObject(jsObj, "version", o.version);
    os.writeString(jsObj, "guid", o.guid);
    os.writeString(jsObj, "tStamp", o.tStamp);
    os.writeString(jsObj, "processOnServerId", o.processOnServerId);
    os.writeArrayObject(jsObj, "timeLimitEscalations", o.timeLimitEscalations);
    os.writeString(jsObj, "objName", o.objName);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){log.debug("deserialize(");}
    // Superclass members are restored before the diagram's own members, matching the order in
    // serialize.
    super.deserialize(is, jsObj, obj);
    WFDiagram o = (WFDiagram)obj;
    
    if(log.isDebugEnabled()){log.debug("read member acl");}
    o.acl = is.readString(jsObj, "acl");
    if(log.isDebugEnabled()){log.debug("read member aclItems");}
    // The element class name tells the stream which array type to build; the cast only succeeds if
    // that array is an AclItem[], so the name and the cast type must agree.
    o.aclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "aclItems");
    if(log.isDebugEnabled()){log.debug("read member completionDateIso");}
    o.completionDateIso = is.readString(jsObj, "completionDateIso");
    if(log.isDebugEnabled()){log.debug("read member deleted");}
    o.deleted = is.readBoolean(jsObj, "deleted");
    if(log.isDebugEnabled()){log.debug("read member id");}
    o.id = is.readInt(jsObj, "id");
    if(log.isDebugEnabled()){log.debug("read member lockId");}
    o.lockId = is.readInt(jsObj, "lockId");
    if(log.isDebugEnabled()){log.debug("read member lockName");}
    o.lockName = is.readString(jsObj, "lockName");
    if(log.isDebugEnabled()){log.debug("read member matrix");}
    // readObject returns Object, so the cast fails with ClassCastException if the stream yields
    // anything other than a WFNodeMatrix for this key.
    o.matrix = (WFNodeMatrix)is.readObject(jsObj, "matrix");
    if(log.isDebugEnabled()){log.debug("read member name");}
    o.name = is.readString(jsObj, "name");
    if(log.isDebugEnabled()){log.debug("read member nodes");}
    // Same array pattern as aclItems, here with WFNode as both the class name and the cast type.
    o.nodes = (WFNode[])is.readArrayObject(jsObj, "de.brivetor.ix.client.WFNode", "nodes");
    if(log.isDebugEnabled()){log.debug("read member objId");}
    o.objId = is.readString(jsObj, "objId");
    if(log.isDebugEnabled()){log.debug("read member objType");}
    o.objType = is.readInt(jsObj, "objType");
    if(log.isDebugEnabled()){log.debug("read member ownerId");}
    o.ownerId = is.readInt(jsObj, "ownerId");
    if(log.isDebugEnabled()){log.debug("read member ownerName");}
    o.ownerName = is.readString(jsObj, "ownerName");
    if(log.isDebugEnabled()){log.debug("read member prio");}
    o.prio = is.readInt(jsObj, "prio");
    if(log.isDebugEnabled()){log.debug("read member startDateIso");}
    o.startDateIso = is.readString(jsObj, "startDateIso");
    if(log.isDebugEnabled()){log.debug("read member templateId");}
    o.templateId = is.readInt(jsObj, "templateId");
    if(log.isDebugEnabled()){log.debug("read member templateName");}
    o.templateName = is.readString(jsObj, "templateName");
    if(log.isDebugEnabled()){log.debug("read member timeLimit");}
    o.timeLimit = is.readInt(jsObj, "timeLimit");
    if(log.isDebugEnabled()){log.debug("read member timeLimitIso");}
    o.timeLimitIso = is.readString(jsObj, "timeLimitIso");
    if(log.isDebugEnabled()){log.debug("read member timeLimitUserId");}
    o.timeLimitUserId = is.readInt(jsObj, "timeLimitUserId");
    if(log.isDebugEnabled()){log.debug("read member timeLimitUserName");}
    o.timeLimitUserName = is.readString(jsObj, "timeLimitUserName");
    if(log.isDebugEnabled()){log.debug("read member type");}
    // type is read as a nested object and must come back as a WFTypeZ for the cast to hold.
    o.type = (WFTypeZ)is.readObject(jsObj, "type");
    if(log.isDebugEnabled()){log.debug("read member overTimeLimit");}
    o.overTimeLimit = is.readBoolean(jsObj, "overTimeLimit");
    if(log.isDebugEnabled()){log.debug("read member flags");}
    o.flags = is.readInt(jsObj, "flags");
    if(log.isDebugEnabled()){log.debug("read member access");}
    o.access = is.readInt(jsObj, "access");
    if(log.isDebugEnabled()){log.debug("read member version");}
    o.version = (WFVersion)is.readObject(jsObj, "version");
    if(log.isDebugEnabled()){log.debug("read member guid");}
    o.guid = is.readString(jsObj, "guid");
    if(log.isDebugEnabled()){log.debug("read member tStamp");}
    o.tStamp = is.readString(jsObj, "tStamp");
    if(log.isDebugEnabled()){log.debug("read member processOnServerId");}
    o.processOnServerId = is.readString(jsObj, "processOnServerId");
    if(log.isDebugEnabled()){log.debug("read member timeLimitEscalations");}
    // The escalation array follows the same rule: the class name passed in must match the
    // WFTimeLimit[] cast.
    o.timeLimitEscalations = (WFTimeLimit[])is.readArrayObject(jsObj, "de.brivetor.ix.client.WFTimeLimit", "timeLimitEscalations");
    if(log.isDebugEnabled()){log.debug("read member objName");}
    o.objName = is.readString(jsObj, "objName");
    
    if(log.isDebugEnabled()){log.debug(")deserialize");}
  }
}
