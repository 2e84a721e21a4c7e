/*
 * Maps ObjDataC objects to and from JSON for JsonDataStream. createObject and createArray give the
 * stream an empty target, serialize fills a JSONObject, and deserialize copies values back into an
 * ObjDataC. serialize writes two kinds of entries: under each "mb" key a fixed power-of-two
 * constant that does not depend on the object, and under each "ln" key the object's current int
 * value. deserialize reads back only the eight "ln" keys, so the "mb" entries carry no per-object
 * state.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjDataC implements JsonDataStream.Serialize {
  
	/**
	 * The logger category is the data class ObjDataC rather than this serializer, so the debug
	 * lines from deserialize appear under that name.
	 */
	private Log log = LogFactory.getLog(ObjDataC.class);

  public JsonSerializeObjDataC() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjDataC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Only the array is created; every element starts as null.
    return new ObjDataC[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Throws ClassCastException when obj is not an ObjDataC; deserialize applies the same cast.
    ObjDataC o = (ObjDataC) obj;
    // Each mb constant is a distinct bit, doubling from 1 here to 1073741824 (2^30) at mbSDesc, so
    // the 31 flags never overlap.
    os.writeBitset(jsObj, "mbId", 1L);
    os.writeBitset(jsObj, "mbGuid", 2L);
    os.writeInt(jsObj, "lnGuid", o.lnGuid);
    os.writeBitset(jsObj, "mbParentId", 4L);
    os.writeBitset(jsObj, "mbType", 8L);
    os.writeBitset(jsObj, "mbFlags", 16L);
    os.writeBitset(jsObj, "mbName", 32L);
    os.writeInt(jsObj, "lnName", o.lnName);
    os.writeBitset(jsObj, "mbSReg", 64L);
    os.writeInt(jsObj, "lnSReg", o.lnSReg);
    os.writeBitset(jsObj, "mbIDate", 128L);
    os.writeBitset(jsObj, "mbXDate", 256L);
    os.writeBitset(jsObj, "mbKey", 512L);
    os.writeBitset(jsObj, "mbKind", 1024L);
    os.writeBitset(jsObj, "mbPath", 2048L);
    os.writeBitset(jsObj, "mbInfo", 4096L);
    os.writeBitset(jsObj, "mbMask", 8192L);
    os.writeBitset(jsObj, "mbDoc", 16384L);
    os.writeBitset(jsObj, "mbSig", 32768L);
    os.writeBitset(jsObj, "mbAtt", 65536L);
    os.writeBitset(jsObj, "mbOwnerId", 131072L);
    os.writeBitset(jsObj, "mbLockId", 262144L);
    os.writeBitset(jsObj, "mbStatus", 524288L);
    os.writeBitset(jsObj, "mbHistCount", 1048576L);
    os.writeBitset(jsObj, "mbInternalDesc", 2097152L);
    os.writeInt(jsObj, "lnInternalDesc", o.lnInternalDesc);
    os.writeBitset(jsObj, "mbChildCount", 4194304L);
    os.writeBitset(jsObj, "mbDelDate", 8388608L);
    os.writeBitset(jsObj, "mbSyncDateLoc", 16777216L);
    os.writeBitset(jsObj, "mbSyncDateRem", 33554432L);
    os.writeBitset(jsObj, "mbVtRep", 67108864L);
    os.writeBitset(jsObj, "mbAcl", 134217728L);
    os.writeInt(jsObj, "lnAcl", o.lnAcl);
    os.writeBitset(jsObj, "mbTStamp", 268435456L);
    os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
    os.writeBitset(jsObj, "mbSName", 536870912L);
    os.writeInt(jsObj, "lnSName", o.lnSName);
    os.writeBitset(jsObj, "mbSDesc", 1073741824L);
    os.writeInt(jsObj, "lnSDesc", o.lnSDesc);
    // 2147483647 is 2^31 - 1, the OR of all 31 flags above (1 + 2 + ... + 2^30). A new flag would
    // need the next bit, 2147483648, and this total would have to change to match.
    os.writeBitset(jsObj, "mbAllMembers", 2147483647L);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    ObjDataC o = (ObjDataC) obj;
    if (log.isDebugEnabled()) log.debug("read member lnGuid");
    // The reads follow the write order in serialize; the mb keys are ignored on input.
    o.lnGuid = is.readInt(jsObj, "lnGuid");
    if (log.isDebugEnabled()) log.debug("read member lnName");
    o.lnName = is.readInt(jsObj, "lnName");
    if (log.isDebugEnabled()) log.debug("read member lnSReg");
    o.lnSReg = is.readInt(jsObj, "lnSReg");
    if (log.isDebugEnabled()) log.debug("read member lnInternalDesc");
    o.lnInternalDesc = is.readInt(jsObj, "lnInternalDesc");
    if (log.isDebugEnabled()) log.debug("read member lnAcl");
    o.lnAcl = is.readInt(jsObj, "lnAcl");
    if (log.isDebugEnabled()) log.debug("read member lnTStamp");
    o.lnTStamp = is.readInt(jsObj, "lnTStamp");
    if (log.isDebugEnabled()) log.debug("read member lnSName");
    o.lnSName = is.readInt(jsObj, "lnSName");
    if (log.isDebugEnabled()) log.debug("read member lnSDesc");
    o.lnSDesc = is.readInt(jsObj, "lnSDesc");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
