/*
 * Converts a ProcessInfo to and from JSON. After the base value class, it writes scalar settings,
 * a run of nested process objects, a message limit with a message array, and two final booleans.
 * deserialize reads the same seventeen keys in the same order, casting each nested object back to
 * its type. Four of those nested types, ProcessAcl, ProcessFulltext, ProcessCountElements and
 * ProcessCopyElements, have serializers in this package.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for ProcessInfo.
 *
 */
public class JsonSerializeProcessInfo extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ProcessInfo.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ProcessInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ProcessInfo[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ProcessInfo o = (ProcessInfo) obj;
    os.writeInt(jsObj, "delStatus", o.delStatus);
    os.writeString(jsObj, "desc", o.desc);
    os.writeInt(jsObj, "errorMode", o.errorMode);
    os.writeBoolean(jsObj, "ignoreDocuments", o.ignoreDocuments);
    os.writeBoolean(jsObj, "ignoreStructures", o.ignoreStructures);
    // Each nested member goes through writeObject under its own key. A new nested member needs a
    // matching readObject with the right cast in deserialize.
    os.writeObject(jsObj, "lockZ", o.lockZ);
    os.writeObject(jsObj, "procAcl", o.procAcl);
    os.writeObject(jsObj, "procFulltext", o.procFulltext);
    os.writeObject(jsObj, "procCountElem", o.procCountElem);
    os.writeObject(jsObj, "procMoveDocumentsToStoragePath", o.procMoveDocumentsToStoragePath);
    os.writeObject(jsObj, "procCopyElements", o.procCopyElements);
    os.writeInt(jsObj, "procMsgMax", o.procMsgMax);
    // procMsgMax and procMsgs are written as independent keys, an int and a string array.
    os.writeArrayString(jsObj, "procMsgs", o.procMsgs);
    os.writeObject(jsObj, "procReplSet", o.procReplSet);
    os.writeObject(jsObj, "procScript", o.procScript);
    os.writeBoolean(jsObj, "forceOperation", o.forceOperation);
    os.writeBoolean(jsObj, "inclReferences", o.inclReferences);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ProcessInfo o = (ProcessInfo) obj;
    if (log.isDebugEnabled()) log.debug("read member delStatus");
    o.delStatus = is.readInt(jsObj, "delStatus");
    if (log.isDebugEnabled()) log.debug("read member desc");
    o.desc = is.readString(jsObj, "desc");
    if (log.isDebugEnabled()) log.debug("read member errorMode");
    o.errorMode = is.readInt(jsObj, "errorMode");
    if (log.isDebugEnabled()) log.debug("read member ignoreDocuments");
    o.ignoreDocuments = is.readBoolean(jsObj, "ignoreDocuments");
    if (log.isDebugEnabled()) log.debug("read member ignoreStructures");
    o.ignoreStructures = is.readBoolean(jsObj, "ignoreStructures");
    if (log.isDebugEnabled()) log.debug("read member lockZ");
    // Each readObject result is cast to the member's declared type. A mismatch throws
    // ClassCastException and leaves every later member, through inclReferences, unset.
    o.lockZ = (LockZ)is.readObject(jsObj, "lockZ");
    if (log.isDebugEnabled()) log.debug("read member procAcl");
    o.procAcl = (ProcessAcl)is.readObject(jsObj, "procAcl");
    if (log.isDebugEnabled()) log.debug("read member procFulltext");
    o.procFulltext = (ProcessFulltext)is.readObject(jsObj, "procFulltext");
    if (log.isDebugEnabled()) log.debug("read member procCountElem");
    o.procCountElem = (ProcessCountElements)is.readObject(jsObj, "procCountElem");
    if (log.isDebugEnabled()) log.debug("read member procMoveDocumentsToStoragePath");
    // This long key must match the serialize side exactly, since JSONObject keys are
    // case-sensitive.
    o.procMoveDocumentsToStoragePath = (ProcessMoveDocumentsToStoragePath)is.readObject(jsObj, "procMoveDocumentsToStoragePath");
    if (log.isDebugEnabled()) log.debug("read member procCopyElements");
    o.procCopyElements = (ProcessCopyElements)is.readObject(jsObj, "procCopyElements");
    if (log.isDebugEnabled()) log.debug("read member procMsgMax");
    o.procMsgMax = is.readInt(jsObj, "procMsgMax");
    if (log.isDebugEnabled()) log.debug("read member procMsgs");
    // readArrayString returns the string array directly, so unlike the nested objects no cast is
    // needed here.
    o.procMsgs = is.readArrayString(jsObj, "procMsgs");
    if (log.isDebugEnabled()) log.debug("read member procReplSet");
    o.procReplSet = (ProcessReplSet)is.readObject(jsObj, "procReplSet");
    if (log.isDebugEnabled()) log.debug("read member procScript");
    o.procScript = (ProcessScript)is.readObject(jsObj, "procScript");
    if (log.isDebugEnabled()) log.debug("read member forceOperation");
    o.forceOperation = is.readBoolean(jsObj, "forceOperation");
    if (log.isDebugEnabled()) log.debug("read member inclReferences");
    o.inclReferences = is.readBoolean(jsObj, "inclReferences");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
