/*
 * Serializes an Any by writing the ValueClass part, then type and every value slot
 * unconditionally. No slot is skipped based on type, and deserialize reads all of them back the
 * same way, so an Any carries its unused slots too. Nested values recurse: objectValue goes
 * through the generic object reader and writer, and anyArray goes through the object-array ones as
 * an array of Any. createObject and createArray provide the empty Any and the Any[] that the
 * stream fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeAny extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(Any.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Any ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new Any[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    Any theObj = (Any)obj;
    os.writeInt(jsObj, "type", theObj.type);
    os.writeBoolean(jsObj, "booleanValue", theObj.booleanValue);
    os.writeInt(jsObj, "intValue", theObj.intValue);
    // longValue and doubleValue use their own stream methods, so 64-bit values are not narrowed
    // through writeInt.
    os.writeLong(jsObj, "longValue", theObj.longValue);
    os.writeDouble(jsObj, "doubleValue", theObj.doubleValue);
    os.writeString(jsObj, "stringValue", theObj.stringValue);
    os.writeObject(jsObj, "objectValue", theObj.objectValue);
    // The byte array has a dedicated writer, separate from the object-array writer used for
    // anyArray on the next line.
    os.writeArrayByte(jsObj, "byteArray", theObj.byteArray);
    os.writeArrayObject(jsObj, "anyArray", theObj.anyArray);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    Any theObj = (Any)obj;
    if(log.isDebugEnabled()) log.debug("read member type");
    theObj.type = is.readInt(jsObj, "type");
    if(log.isDebugEnabled()) log.debug("read member booleanValue");
    theObj.booleanValue = is.readBoolean(jsObj, "booleanValue");
    if(log.isDebugEnabled()) log.debug("read member intValue");
    theObj.intValue = is.readInt(jsObj, "intValue");
    if(log.isDebugEnabled()) log.debug("read member longValue");
    theObj.longValue = is.readLong(jsObj, "longValue");
    if(log.isDebugEnabled()) log.debug("read member doubleValue");
    theObj.doubleValue = is.readDouble(jsObj, "doubleValue");
    if(log.isDebugEnabled()) log.debug("read member stringValue");
    theObj.stringValue = is.readString(jsObj, "stringValue");
    if(log.isDebugEnabled()) log.debug("read member objectValue");
    // The cast requires the object read for "objectValue" to be a ValueClass; anything else raises
    // ClassCastException here.
    theObj.objectValue = (ValueClass)is.readObject(jsObj, "objectValue");
    if(log.isDebugEnabled()) log.debug("read member byteArray");
    theObj.byteArray = is.readArrayByte(jsObj, "byteArray");
    if(log.isDebugEnabled()) log.debug("read member anyArray");
    // Nested Any arrays are read recursively through the class name "de.brivetor.ix.client.Any".
    theObj.anyArray = (Any[])is.readArrayObject(jsObj, "de.brivetor.ix.client.Any", "anyArray");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
