/*
 * Serializes a ProcessAcl as four AclItem arrays followed by four string fields, after the base
 * value class has written its part. The arrays and strings share the prefixes add, and, set and
 * sub. Deserialization reads the same eight keys and passes the element class name so the stream
 * can build the AclItem arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for ProcessAcl.
 *
 */
public class JsonSerializeProcessAcl extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ProcessAcl.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ProcessAcl();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ProcessAcl[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    ProcessAcl o = (ProcessAcl) obj;
    os.writeArrayObject(jsObj, "addAclItems", o.addAclItems);
    os.writeArrayObject(jsObj, "andAclItems", o.andAclItems);
    os.writeArrayObject(jsObj, "setAclItems", o.setAclItems);
    os.writeArrayObject(jsObj, "subAclItems", o.subAclItems);
    os.writeString(jsObj, "addAcl", o.addAcl);
    os.writeString(jsObj, "subAcl", o.subAcl);
    os.writeString(jsObj, "andAcl", o.andAcl);
    os.writeString(jsObj, "setAcl", o.setAcl);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ProcessAcl o = (ProcessAcl) obj;
    if (log.isDebugEnabled()) log.debug("read member addAclItems");
    // The element type is given as a fully qualified class-name string, so moving or renaming
    // AclItem means updating all four strings. The result is cast to AclItem[], which throws
    // ClassCastException if the stream returns a different array type.
    o.addAclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "addAclItems");
    if (log.isDebugEnabled()) log.debug("read member andAclItems");
    o.andAclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "andAclItems");
    if (log.isDebugEnabled()) log.debug("read member setAclItems");
    o.setAclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "setAclItems");
    if (log.isDebugEnabled()) log.debug("read member subAclItems");
    o.subAclItems = (AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "subAclItems");
    if (log.isDebugEnabled()) log.debug("read member addAcl");
    // String members go in the order add, sub, and, set, unlike the arrays' add, and, set, sub.
    // Each order matches its serialize counterpart, so keep both methods in step when editing.
    o.addAcl = is.readString(jsObj, "addAcl");
    if (log.isDebugEnabled()) log.debug("read member subAcl");
    o.subAcl = is.readString(jsObj, "subAcl");
    if (log.isDebugEnabled()) log.debug("read member andAcl");
    o.andAcl = is.readString(jsObj, "andAcl");
    if (log.isDebugEnabled()) log.debug("read member setAcl");
    o.setAcl = is.readString(jsObj, "setAcl");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
