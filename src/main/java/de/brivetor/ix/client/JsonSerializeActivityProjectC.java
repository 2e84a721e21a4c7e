/*
 * Serializes an ActivityProjectC by writing everything the ActivityProjectDataC serializer writes,
 * then appending one bit mask and four string constants. None of these appended values is taken
 * from the object. Deserializing restores only what the parent reads, because the constants are
 * fixed in the code and need no reading back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeActivityProjectC extends JsonSerializeActivityProjectDataC {
  private Log log = LogFactory.getLog(ActivityProjectC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityProjectC ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new ActivityProjectC[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    // This key is written after the parent's keys, so the same JSONObject ends up holding the
    // parent's member bits together with this one.
    os.writeBitset(jsObj, "mbOptions", 8L);
    os.writeString(jsObj, "SYSTEM", "ELO_SYSTEM");
    os.writeString(jsObj, "DEFAULT", "ELO");
    os.writeString(jsObj, "REQUEST", "ELO_REQ");
    os.writeString(jsObj, "NOTIFY", "ELO_NOTIFY");
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
