/*
 * Writes one bit flag per AlertDataC member into a JSONObject, plus the memo length lnMemo. Only
 * lnMemo is taken from the object, and deserialize reads only that one key back; the flags are
 * constants in the code.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeAlertDataC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(AlertDataC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AlertDataC ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new AlertDataC[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    AlertDataC theObj = (AlertDataC)obj;
    os.writeBitset(jsObj, "mbDest", 1L);
    os.writeBitset(jsObj, "mbSource", 2L);
    os.writeBitset(jsObj, "mbType", 4L);
    os.writeBitset(jsObj, "mbObjId", 8L);
    os.writeBitset(jsObj, "mbExtra1", 16L);
    os.writeBitset(jsObj, "mbExtra2", 32L);
    os.writeBitset(jsObj, "mbMemo", 64L);
    // lnMemo is the one value copied from the object. It sits between mbMemo and mbTime in the
    // output order.
    os.writeInt(jsObj, "lnMemo", theObj.lnMemo);
    os.writeBitset(jsObj, "mbTime", 128L);
    // 255 is the OR of the eight flags 1 through 128, meaning bits 0 to 7 are all set; a ninth
    // member flag of 256 would raise it to 511.
    os.writeBitset(jsObj, "mbAllMembers", 255L);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    AlertDataC theObj = (AlertDataC)obj;
    if(log.isDebugEnabled()) log.debug("read member lnMemo");
    theObj.lnMemo = is.readInt(jsObj, "lnMemo");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
