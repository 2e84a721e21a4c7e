/*
 * Converts ObjHistKeyC objects to and from JSON for JsonDataStream. serialize emits five mb bit
 * constants and, next to four of them, the matching ln int from the object. deserialize reads back
 * just those four ln values, in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjHistKeyC implements JsonDataStream.Serialize {
  
	/**
	 * The logger category is ObjHistKeyC, the data class.
	 */
	private Log log = LogFactory.getLog(ObjHistKeyC.class);

  public JsonSerializeObjHistKeyC() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjHistKeyC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ObjHistKeyC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    ObjHistKeyC o = (ObjHistKeyC) obj;
    // There are five flags, 1, 2, 4, 8 and 16. mbKeyNo alone has no paired ln value.
    os.writeBitset(jsObj, "mbHistGuid", 1L);
    os.writeInt(jsObj, "lnHistGuid", o.lnHistGuid);
    os.writeBitset(jsObj, "mbKeyNo", 2L);
    os.writeBitset(jsObj, "mbKeyName", 4L);
    os.writeInt(jsObj, "lnKeyName", o.lnKeyName);
    os.writeBitset(jsObj, "mbKeyData", 8L);
    os.writeInt(jsObj, "lnKeyData", o.lnKeyData);
    os.writeBitset(jsObj, "mbKeyDataDesc", 16L);
    os.writeInt(jsObj, "lnKeyDataDesc", o.lnKeyDataDesc);
    // 31 is 2^5 - 1, the five flags OR-ed together.
    os.writeBitset(jsObj, "mbAllMembers", 31L);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    ObjHistKeyC o = (ObjHistKeyC) obj;
    if (log.isDebugEnabled()) log.debug("read member lnHistGuid");
    // The mb entries are not read. A missing ln key surfaces as the JSONException that readInt may
    // throw.
    o.lnHistGuid = is.readInt(jsObj, "lnHistGuid");
    if (log.isDebugEnabled()) log.debug("read member lnKeyName");
    o.lnKeyName = is.readInt(jsObj, "lnKeyName");
    if (log.isDebugEnabled()) log.debug("read member lnKeyData");
    o.lnKeyData = is.readInt(jsObj, "lnKeyData");
    if (log.isDebugEnabled()) log.debug("read member lnKeyDataDesc");
    o.lnKeyDataDesc = is.readInt(jsObj, "lnKeyDataDesc");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
