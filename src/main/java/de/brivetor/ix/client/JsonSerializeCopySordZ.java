/*
 * Carries a CopySordZ as the base-class members plus a single bit set under the key "_bs".
 * serialize and deserialize both handle the base members first and then the bit set.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCopySordZ extends JsonSerializeValueClass {
  
  private Log log = LogFactory.getLog(CopySordZ.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CopySordZ();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new CopySordZ[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    CopySordZ o = (CopySordZ) obj;
    // The field is named bset but its JSON key is "_bs", and deserialize reads that same key back.
    os.writeBitset(jsObj, "_bs", o.bset);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    CopySordZ o = (CopySordZ) obj;
    if (log.isDebugEnabled()) { log.debug("read member _bs"); }
    // Assigns whatever readBitset returns for "_bs", replacing any bit set the object already
    // held.
    o.bset = is.readBitset(jsObj, "_bs");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
