/*
 * Converts a CopyOptions to and from a JSONObject with thirteen keyed members: the string
 * targetName, the int newParentId and eleven boolean switches. It implements
 * JsonDataStream.Serialize directly, so there are no base-class members and only these thirteen
 * keys are written or read. deserialize visits the keys in the same order as serialize, and each
 * key string must match its counterpart for the member to survive a round trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCopyOptions implements JsonDataStream.Serialize {
  
  /**
   * The logger is keyed to CopyOptions, so the per-member debug lines appear under the data
   * class's logging category.
   */
  private Log log = LogFactory.getLog(CopyOptions.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CopyOptions();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Every element starts out null, and a negative size throws NegativeArraySizeException.
    return new CopyOptions[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Throws ClassCastException before anything is written if obj is not a CopyOptions.
    CopyOptions o = (CopyOptions) obj;
    os.writeString(jsObj, "targetName", o.targetName);
    // newParentId is written as an int, so it must fit in 32 bits.
    os.writeInt(jsObj, "newParentId", o.newParentId);
    // Each switch gets its own boolean key, and none of them is derived from another here, so
    // conflicting combinations pass through unchanged.
    os.writeBoolean(jsObj, "copyOnlyBaseElement", o.copyOnlyBaseElement);
    os.writeBoolean(jsObj, "copyStructuresAndDocuments", o.copyStructuresAndDocuments);
    os.writeBoolean(jsObj, "copyOnlyWorkAttachment", o.copyOnlyWorkAttachment);
    os.writeBoolean(jsObj, "keepOriginalOwner", o.keepOriginalOwner);
    os.writeBoolean(jsObj, "keepCurrentNotes", o.keepCurrentNotes);
    os.writeBoolean(jsObj, "inclAttachments", o.inclAttachments);
    os.writeBoolean(jsObj, "keepOriginalPermissions", o.keepOriginalPermissions);
    os.writeBoolean(jsObj, "takeTargetPermissions", o.takeTargetPermissions);
    os.writeBoolean(jsObj, "acceptChanges", o.acceptChanges);
    os.writeBoolean(jsObj, "keepReferences", o.keepReferences);
    os.writeBoolean(jsObj, "copyOnlyWorkversion", o.copyOnlyWorkversion);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    // With no base class to call, the cast is the first step, and a wrong type fails before any
    // member is assigned.
    CopyOptions o = (CopyOptions) obj;
    if (log.isDebugEnabled()) { log.debug("read member targetName"); }
    // A missing or wrong-typed key surfaces as a JSONException from the reader, and the preceding
    // debug line names the member.
    o.targetName = is.readString(jsObj, "targetName");
    if (log.isDebugEnabled()) { log.debug("read member newParentId"); }
    o.newParentId = is.readInt(jsObj, "newParentId");
    if (log.isDebugEnabled()) { log.debug("read member copyOnlyBaseElement"); }
    o.copyOnlyBaseElement = is.readBoolean(jsObj, "copyOnlyBaseElement");
    if (log.isDebugEnabled()) { log.debug("read member copyStructuresAndDocuments"); }
    o.copyStructuresAndDocuments = is.readBoolean(jsObj, "copyStructuresAndDocuments");
    if (log.isDebugEnabled()) { log.debug("read member copyOnlyWorkAttachment"); }
    o.copyOnlyWorkAttachment = is.readBoolean(jsObj, "copyOnlyWorkAttachment");
    if (log.isDebugEnabled()) { log.debug("read member keepOriginalOwner"); }
    o.keepOriginalOwner = is.readBoolean(jsObj, "keepOriginalOwner");
    if (log.isDebugEnabled()) { log.debug("read member keepCurrentNotes"); }
    o.keepCurrentNotes = is.readBoolean(jsObj, "keepCurrentNotes");
    if (log.isDebugEnabled()) { log.debug("read member inclAttachments"); }
    o.inclAttachments = is.readBoolean(jsObj, "inclAttachments");
    if (log.isDebugEnabled()) { log.debug("read member keepOriginalPermissions"); }
    o.keepOriginalPermissions = is.readBoolean(jsObj, "keepOriginalPermissions");
    if (log.isDebugEnabled()) { log.debug("read member takeTargetPermissions"); }
    o.takeTargetPermissions = is.readBoolean(jsObj, "takeTargetPermissions");
    if (log.isDebugEnabled()) { log.debug("read member acceptChanges"); }
    o.acceptChanges = is.readBoolean(jsObj, "acceptChanges");
    if (log.isDebugEnabled()) { log.debug("read member keepReferences"); }
    o.keepReferences = is.readBoolean(jsObj, "keepReferences");
    if (log.isDebugEnabled()) { log.debug("read member copyOnlyWorkversion"); }
    // This is the last of the thirteen reads, matching the final write in serialize.
    o.copyOnlyWorkversion = is.readBoolean(jsObj, "copyOnlyWorkversion");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
