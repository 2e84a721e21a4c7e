/*
 * Converts ObjHistC objects to and from JSON for JsonDataStream. serialize writes eight mb flag
 * constants that do not depend on the object, with six ln int fields copied from it placed between
 * them. deserialize restores only those six ln fields, in write order. createObject and
 * createArray supply an empty instance or a null-filled array for the stream to populate.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjHistC implements JsonDataStream.Serialize {
  
	/**
	 * The logger is named after ObjHistC, not after this serializer.
	 */
	private Log log = LogFactory.getLog(ObjHistC.class);

  public JsonSerializeObjHistC() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjHistC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ObjHistC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Throws ClassCastException when obj is not an ObjHistC.
    ObjHistC o = (ObjHistC) obj;
    // The flags double from 1 to 128, one bit per member. mbUserNo and mbHistSource get a flag but
    // no ln value.
    os.writeBitset(jsObj, "mbHistGuid", 1L);
    os.writeInt(jsObj, "lnHistGuid", o.lnHistGuid);
    os.writeBitset(jsObj, "mbTimeStampUTC", 2L);
    os.writeInt(jsObj, "lnTimeStampUTC", o.lnTimeStampUTC);
    os.writeBitset(jsObj, "mbObjGuid", 4L);
    os.writeInt(jsObj, "lnObjGuid", o.lnObjGuid);
    os.writeBitset(jsObj, "mbUserNo", 8L);
    os.writeBitset(jsObj, "mbUserName", 16L);
    os.writeInt(jsObj, "lnUserName", o.lnUserName);
    os.writeBitset(jsObj, "mbHistSource", 32L);
    os.writeBitset(jsObj, "mbTimeStampLocal", 64L);
    os.writeInt(jsObj, "lnTimeStampLocal", o.lnTimeStampLocal);
    os.writeBitset(jsObj, "mbWorkStation", 128L);
    os.writeInt(jsObj, "lnWorkStation", o.lnWorkStation);
    // 255 is 2^8 - 1, all eight flags set: 1+2+4+8+16+32+64+128.
    os.writeBitset(jsObj, "mbAllMembers", 255L);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    ObjHistC o = (ObjHistC) obj;
    if (log.isDebugEnabled()) log.debug("read member lnHistGuid");
    // Only the ln fields are restored; the mb keys written by serialize are not read.
    o.lnHistGuid = is.readInt(jsObj, "lnHistGuid");
    if (log.isDebugEnabled()) log.debug("read member lnTimeStampUTC");
    o.lnTimeStampUTC = is.readInt(jsObj, "lnTimeStampUTC");
    if (log.isDebugEnabled()) log.debug("read member lnObjGuid");
    o.lnObjGuid = is.readInt(jsObj, "lnObjGuid");
    if (log.isDebugEnabled()) log.debug("read member lnUserName");
    o.lnUserName = is.readInt(jsObj, "lnUserName");
    if (log.isDebugEnabled()) log.debug("read member lnTimeStampLocal");
    o.lnTimeStampLocal = is.readInt(jsObj, "lnTimeStampLocal");
    if (log.isDebugEnabled()) log.debug("read member lnWorkStation");
    o.lnWorkStation = is.readInt(jsObj, "lnWorkStation");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
