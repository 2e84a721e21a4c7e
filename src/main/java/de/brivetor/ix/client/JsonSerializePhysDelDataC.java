/*
 * Writes a PhysDelDataC as a set of constant member bit flags plus two integer fields, lnGuid and
 * lnTStamp, and reads back only those two integers. It calls no superclass and is itself the
 * parent of JsonSerializePhysDelC.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON-Serialization for PhysDelDataC.
 *
 */
public class JsonSerializePhysDelDataC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(PhysDelDataC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new PhysDelDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new PhysDelDataC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    PhysDelDataC o = (PhysDelDataC) obj;
    // Each member gets one bit: guid 1, type 2, TStamp 4. mbAllMembers is their union, 1 | 2 | 4 =
    // 7, so another member would take the next bit, 8, and the total would need updating.
    os.writeBitset(jsObj, "mbGuid", 1L);
    os.writeInt(jsObj, "lnGuid", o.lnGuid);
    os.writeBitset(jsObj, "mbType", 2L);
    os.writeBitset(jsObj, "mbTStamp", 4L);
    os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
    os.writeBitset(jsObj, "mbAllMembers", 7L);
  }

  /**
   * The mb flags are not read back; only the two ln values taken from the object are restored.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    PhysDelDataC o = (PhysDelDataC) obj;
    if (log.isDebugEnabled()) log.debug("read member lnGuid");
    o.lnGuid = is.readInt(jsObj, "lnGuid");
    if (log.isDebugEnabled()) log.debug("read member lnTStamp");
    o.lnTStamp = is.readInt(jsObj, "lnTStamp");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
}
