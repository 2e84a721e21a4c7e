/*
 * Converts a PhysDel to and from a JSONObject. serialize lets the base value-class serializer
 * write its part first, then adds guid, type and TStamp under those keys. deserialize follows the
 * same order with the same key names, so both methods must be changed together.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for PhysDel.
 *
 */
public class JsonSerializePhysDel extends JsonSerializeValueClass {
  /**
   * The log category is the PhysDel class, not this serializer, so debug output appears under the
   * value type's name.
   */
  private Log log = LogFactory.getLog(PhysDel.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new PhysDel();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new PhysDel[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    PhysDel o = (PhysDel) obj;
    os.writeString(jsObj, "guid", o.guid);
    os.writeInt(jsObj, "type", o.type);
    os.writeString(jsObj, "TStamp", o.TStamp);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    PhysDel o = (PhysDel) obj;
    if (log.isDebugEnabled()) log.debug("read member guid");
    o.guid = is.readString(jsObj, "guid");
    if (log.isDebugEnabled()) log.debug("read member type");
    o.type = is.readInt(jsObj, "type");
    if (log.isDebugEnabled()) log.debug("read member TStamp");
    // Keys are case-sensitive, so this must stay "TStamp" to match what serialize writes.
    o.TStamp = is.readString(jsObj, "TStamp");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
