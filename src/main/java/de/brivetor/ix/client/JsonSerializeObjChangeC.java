/*
 * Writes per-member flags and three instance values for ObjChangeC into JSON. Each of six members
 * gets a power-of-two flag, and lnObjId, lnTStamp and lnParam2 are taken from the instance and
 * placed after their flags. A combined flag closes the output, and deserialize restores only the
 * three instance values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjChangeC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(ObjChangeC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjChangeC();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new ObjChangeC[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    ObjChangeC o = (ObjChangeC)obj;
    // Flags run 1, 2, 4, 8, 16, 32 in member order, with each ln value interleaved after its
    // member's flag.
    os.writeBitset(jsObj,"mbObjId",1L);
    os.writeInt(jsObj,"lnObjId",o.lnObjId);
    os.writeBitset(jsObj,"mbTStamp",2L);
    os.writeInt(jsObj,"lnTStamp",o.lnTStamp);
    os.writeBitset(jsObj,"mbCode",4L);
    os.writeBitset(jsObj,"mbParam",8L);
    os.writeBitset(jsObj,"mbParam2",16L);
    os.writeInt(jsObj,"lnParam2",o.lnParam2);
    os.writeBitset(jsObj,"mbUser",32L);
    // 63 = 1|2|4|8|16|32, all six flags.
    os.writeBitset(jsObj,"mbAllMembers",63L);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    ObjChangeC o = (ObjChangeC)obj;
    if (log.isDebugEnabled())
      log.debug("read member lnObjId");
    // Flags are constants and are not read back, so only the three ln fields change the object.
    o.lnObjId=is.readInt(jsObj,"lnObjId");
    if (log.isDebugEnabled())
      log.debug("read member lnTStamp");
    o.lnTStamp=is.readInt(jsObj,"lnTStamp");
    if (log.isDebugEnabled())
      log.debug("read member lnParam2");
    o.lnParam2=is.readInt(jsObj,"lnParam2");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
