/*
 * Converts a DocMaskDataC to and from a JSONObject for JsonDataStream. serialize writes twenty
 * constant bit masks under mb keys, with the object's ten ln int fields placed among them.
 * deserialize reads back only those ten ln fields, because the masks are literals and are not held
 * on the object. createObject and createArray let the stream build an empty instance or a typed
 * array before deserialize fills it. The key strings in the two methods must match for a round
 * trip to work.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocMaskDataC implements JsonDataStream.Serialize
{
  /**
   * The logger is named after the data class, so debug output shows up under DocMaskDataC's
   * category rather than under this serializer's.
   */
  private Log log = LogFactory.getLog(DocMaskDataC.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    // This returns an empty instance whose fields are set later by deserialize, once per JSON
    // object.
    return new DocMaskDataC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    // This builds a real DocMaskDataC[] rather than Object[], so the caller can cast the result to
    // the element type. A size of 0 gives an empty array.
    return new DocMaskDataC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // Struct DocMaskDataC
    DocMaskDataC o = (DocMaskDataC)obj;
    // The masks are powers of two, from 1 up to 524288, one bit per member, so no two mb keys
    // share a bit.
    os.writeBitset(jsObj, "mbId", 1);
    os.writeBitset(jsObj, "mbName", 2);
    // Each length value comes from o and sits right after its mask. The masks themselves never
    // depend on o.
    os.writeInt(jsObj, "lnName", o.lnName);
    os.writeBitset(jsObj, "mbIndex", 4);
    os.writeInt(jsObj, "lnIndex", o.lnIndex);
    os.writeBitset(jsObj, "mbBarcode", 8);
    os.writeInt(jsObj, "lnBarcode", o.lnBarcode);
    os.writeBitset(jsObj, "mbKey", 16);
    os.writeBitset(jsObj, "mbDPath", 32);
    os.writeBitset(jsObj, "mbDKind", 64);
    os.writeBitset(jsObj, "mbDKey", 128);
    os.writeBitset(jsObj, "mbLockId", 256);
    os.writeBitset(jsObj, "mbFlags", 512);
    os.writeBitset(jsObj, "mbFlowId", 1024);
    os.writeBitset(jsObj, "mbDAcl", 2048);
    os.writeInt(jsObj, "lnDAcl", o.lnDAcl);
    os.writeBitset(jsObj, "mbLifetime", 4096);
    os.writeInt(jsObj, "lnLifetime", o.lnLifetime);
    os.writeBitset(jsObj, "mbText", 8192);
    os.writeInt(jsObj, "lnText", o.lnText);
    os.writeBitset(jsObj, "mbTStamp", 16384);
    os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
    os.writeBitset(jsObj, "mbRawPosInfo", 32768);
    os.writeInt(jsObj, "lnRawPosInfo", o.lnRawPosInfo);
    os.writeBitset(jsObj, "mbGuid", 65536);
    os.writeInt(jsObj, "lnGuid", o.lnGuid);
    os.writeBitset(jsObj, "mbStatus", 131072);
    os.writeBitset(jsObj, "mbInternalAcl", 262144);
    os.writeInt(jsObj, "lnInternalAcl", o.lnInternalAcl);
    os.writeBitset(jsObj, "mbFlowId2", 524288);
    // 1048575 is 2^20 - 1, the sum or OR of all twenty masks above (1 + 2 + ... + 524288). A new
    // member would need the next bit, 1048576, and this total would have to be raised to match.
    os.writeBitset(jsObj, "mbAllMembers", 1048575);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){ log.debug("deserialize("); }
    
    DocMaskDataC o = (DocMaskDataC)obj;
    if(log.isDebugEnabled()){ log.debug("read member lnName"); }
    // These ten reads mirror the ten writeInt calls in serialize. Renaming a key on only one side
    // breaks the round trip, because each read names its key directly.
    o.lnName = is.readInt(jsObj, "lnName");
    if(log.isDebugEnabled()){ log.debug("read member lnIndex"); }
    o.lnIndex = is.readInt(jsObj, "lnIndex");
    if(log.isDebugEnabled()){ log.debug("read member lnBarcode"); }
    o.lnBarcode = is.readInt(jsObj, "lnBarcode");
    if(log.isDebugEnabled()){ log.debug("read member lnDAcl"); }
    o.lnDAcl = is.readInt(jsObj, "lnDAcl");
    if(log.isDebugEnabled()){ log.debug("read member lnLifetime"); }
    o.lnLifetime = is.readInt(jsObj, "lnLifetime");
    if(log.isDebugEnabled()){ log.debug("read member lnText"); }
    o.lnText = is.readInt(jsObj, "lnText");
    if(log.isDebugEnabled()){ log.debug("read member lnTStamp"); }
    o.lnTStamp = is.readInt(jsObj, "lnTStamp");
    if(log.isDebugEnabled()){ log.debug("read member lnRawPosInfo"); }
    o.lnRawPosInfo = is.readInt(jsObj, "lnRawPosInfo");
    if(log.isDebugEnabled()){ log.debug("read member lnGuid"); }
    o.lnGuid = is.readInt(jsObj, "lnGuid");
    if(log.isDebugEnabled()){ log.debug("read member lnInternalAcl"); }
    o.lnInternalAcl = is.readInt(jsObj, "lnInternalAcl");
    if(log.isDebugEnabled()){ log.debug(")deserialize"); }
    
  }
}
