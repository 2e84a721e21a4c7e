/*
 * Serializes an ActivityZ by writing the ValueClass part through the superclass, then storing its
 * bset field under the key "_bs". deserialize mirrors this and reads "_bs" back into bset. Because
 * the JSON key differs from the field name, the key must stay the same in both methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeActivityZ extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ActivityZ.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityZ ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new ActivityZ[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    ActivityZ theObj = (ActivityZ)obj;
    os.writeBitset(jsObj, "_bs", theObj.bset);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ActivityZ theObj = (ActivityZ)obj;
    if(log.isDebugEnabled()) log.debug("read member _bs");
    // The key must match the one used in serialize exactly, or bset is read from a missing entry.
    theObj.bset = is.readBitset(jsObj, "_bs");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
