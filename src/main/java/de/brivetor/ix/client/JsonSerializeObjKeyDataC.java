/*
 * Maps ObjKeyDataC objects to and from JSON for JsonDataStream. serialize writes six mb bit
 * constants that are the same for every object, plus the four ln int fields taken from it.
 * deserialize restores only those ln fields. JsonSerializeObjKeyC inherits both methods unchanged.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjKeyDataC implements JsonDataStream.Serialize {
  
	/**
	 * The logger is named after ObjKeyDataC, the data class.
	 */
	private Log log = LogFactory.getLog(ObjKeyDataC.class);

  public JsonSerializeObjKeyDataC() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjKeyDataC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ObjKeyDataC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Throws ClassCastException when obj is not an ObjKeyDataC, including objects that reach here
    // through a subclass serializer.
    ObjKeyDataC o = (ObjKeyDataC) obj;
    // The flags run 1, 2, 4, 8, 16, 32. mbObjId and mbId have no ln partner.
    os.writeBitset(jsObj, "mbObjId", 1L);
    os.writeBitset(jsObj, "mbId", 2L);
    os.writeBitset(jsObj, "mbName", 4L);
    os.writeInt(jsObj, "lnName", o.lnName);
    os.writeBitset(jsObj, "mbData", 8L);
    os.writeInt(jsObj, "lnData", o.lnData);
    os.writeBitset(jsObj, "mbUdata", 16L);
    os.writeInt(jsObj, "lnUdata", o.lnUdata);
    os.writeBitset(jsObj, "mbSdata", 32L);
    os.writeInt(jsObj, "lnSdata", o.lnSdata);
    // 63 is 2^6 - 1, all six flags combined.
    os.writeBitset(jsObj, "mbAllMembers", 63L);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    ObjKeyDataC o = (ObjKeyDataC) obj;
    if (log.isDebugEnabled()) log.debug("read member lnName");
    // Only the four ln values are read back, in write order.
    o.lnName = is.readInt(jsObj, "lnName");
    if (log.isDebugEnabled()) log.debug("read member lnData");
    o.lnData = is.readInt(jsObj, "lnData");
    if (log.isDebugEnabled()) log.debug("read member lnUdata");
    o.lnUdata = is.readInt(jsObj, "lnUdata");
    if (log.isDebugEnabled()) log.debug("read member lnSdata");
    o.lnSdata = is.readInt(jsObj, "lnSdata");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
