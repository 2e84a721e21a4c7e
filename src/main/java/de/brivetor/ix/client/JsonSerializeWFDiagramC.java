/*
 * Writes the constants of WFDiagramC into a JSON object. These are the single-bit mb flags, the
 * combined masks, the older alias flags and two numeric constants, together with four ln length
 * values taken from the instance. deserialize restores only those four ln values, so the other
 * entries flow out only. createObject and createArray supply instances for the stream to fill.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFDiagramC implements JsonDataStream.Serialize
{
    private Log log = LogFactory.getLog(WFDiagramC.class);
    
  public JsonSerializeWFDiagramC()
  {
  }
  
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WFDiagramC();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WFDiagramC[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    WFDiagramC o = (WFDiagramC)obj;
    
    // The value is a literal, so only this line determines what is written for MAX_SUBNODES.
    os.writeInt(jsObj, "MAX_SUBNODES", 20);
    
    // Each flag below is one distinct bit, doubling from 0x1 up to 0x1000000, so any flags can be
    // combined with OR without overlapping.
    os.writeBitset(jsObj, "mbId",                  0x1L);
    os.writeBitset(jsObj, "mbName",                0x2L);
    // lnName comes from the instance, unlike the surrounding literals, and is one of the four
    // values deserialize reads back.
    os.writeInt(jsObj, "lnName", o.lnName);
    os.writeBitset(jsObj, "mbObjId",               0x4L);
    os.writeBitset(jsObj, "mbObjType",             0x8L);
    os.writeBitset(jsObj, "mbCompletionDate",      0x10L);
    os.writeBitset(jsObj, "mbNodes",               0x20L);
    os.writeBitset(jsObj, "mbMatrix",              0x40L);
    os.writeBitset(jsObj, "mbTimeLimitUserId",     0x80L);
    os.writeBitset(jsObj, "mbTimeLimit",           0x100L);
    os.writeBitset(jsObj, "mbStartDate",           0x200L);
    os.writeBitset(jsObj, "mbAcl",                 0x400L);
    os.writeBitset(jsObj, "mbOwnerId",             0x800L);
    os.writeBitset(jsObj, "mbLockId",              0x1000L);
    os.writeBitset(jsObj, "mbPrio",                0x2000L);
    os.writeBitset(jsObj, "mbDeleted",             0x4000L);
    os.writeBitset(jsObj, "mbTemplateId",          0x8000L);
    os.writeBitset(jsObj, "mbFlags",               0x10000L);
    os.writeBitset(jsObj, "mbAccess",              0x20000L);
    os.writeBitset(jsObj, "mbVersion",             0x40000L);
    os.writeBitset(jsObj, "mbGuid",                0x80000L);
    os.writeInt(jsObj, "lnGuid", o.lnGuid);
    os.writeBitset(jsObj, "mbTStamp",              0x100000L);
    os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
    os.writeBitset(jsObj, "mbProcessOnServerId",   0x200000L);
    os.writeInt(jsObj, "lnProcessOnServerId", o.lnProcessOnServerId);
    os.writeBitset(jsObj, "mbTimeLimitEscalations", 0x400000L);
    os.writeBitset(jsObj, "mbObjName",             0x800000L);
    os.writeBitset(jsObj, "mbNodesOverview",       0x1000000L);
    // 0x1FFFFFF has all 25 bits from 0x1 through 0x1000000 set, covering every single-bit flag
    // written above.
    os.writeBitset(jsObj, "mbAllMembers",          0x1FFFFFFL);
    // 0x1FFFFFF minus 0x20 and 0x40 gives 0x1FFFF9F, which is every flag except mbNodes and
    // mbMatrix.
    os.writeBitset(jsObj, "mbLeanMembers",         0x1FFFF9FL);
    // These three are static values of WFDiagramC passed to the stream's object writer, not
    // literal bit masks.
    os.writeObject(jsObj, "mbLean", 	(WFDiagramC.mbLean));
    os.writeObject(jsObj, "mbAll", 	(WFDiagramC.mbAll));
    os.writeObject(jsObj, "mbOnlyLock", 	(WFDiagramC.mbOnlyLock));

	//old constants
    os.writeBitset(jsObj, "mbAclItems",			0x400L);
    // The aliases reuse existing bits: mbCompletionDateIso is 0x10 like mbCompletionDate, and
    // mbType is 0x1 like mbId, so each equals the flag that shares its bit.
    os.writeBitset(jsObj, "mbCompletionDateIso",	0x10L);
    os.writeBitset(jsObj, "mbOwnerName",			0x800L);
    os.writeBitset(jsObj, "mbStartDateIso",		0x200L);
    os.writeBitset(jsObj, "mbTemplateName",		0x8000L);
    os.writeBitset(jsObj, "mbTimeLimitIso",		0x100L);
    os.writeBitset(jsObj, "mbTimeLimitUserName",	0x80L);
    os.writeBitset(jsObj, "mbType",			0x1L);
    
    // Like MAX_SUBNODES this is a literal, and deserialize does not read it back.
    os.writeInt(jsObj, "TEMPLATE_ID_ADHOC", -2);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()){log.debug("deserialize(");}
    WFDiagramC o = (WFDiagramC)obj;
    
    if(log.isDebugEnabled()){log.debug("read member lnName");}
    // Only the four ln values are restored; the flags, masks and constants written by serialize
    // are ignored on input.
    o.lnName = is.readInt(jsObj, "lnName");
    if(log.isDebugEnabled()){log.debug("read member lnGuid");}
    o.lnGuid = is.readInt(jsObj, "lnGuid");
    if(log.isDebugEnabled()){log.debug("read member lnTStamp");}
    o.lnTStamp = is.readInt(jsObj, "lnTStamp");
    if(log.isDebugEnabled()){log.debug("read member lnProcessOnServerId");}
    o.lnProcessOnServerId = is.readInt(jsObj, "lnProcessOnServerId");
    
    if(log.isDebugEnabled()){log.debug(")deserialize");}
  }
}
