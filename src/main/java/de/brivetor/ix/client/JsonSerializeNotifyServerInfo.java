/*
 * Serializes NotifyServerInfo. The JsonSerializeValueClass superclass handles inherited members
 * first, and then this class writes and reads the two int counts scanCount and ocrCount under keys
 * of the same names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNotifyServerInfo extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(NotifyServerInfo.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NotifyServerInfo();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NotifyServerInfo[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // Calling super first keeps this order matching deserialize, which also starts with
    // super.deserialize.
    super.serialize(os,jsObj,obj);
    NotifyServerInfo o = (NotifyServerInfo)obj;
    os.writeInt(jsObj,"scanCount",o.scanCount);
    os.writeInt(jsObj,"ocrCount",o.ocrCount);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    super.deserialize(is,jsObj,obj);
    NotifyServerInfo o = (NotifyServerInfo)obj;
    if (log.isDebugEnabled())
      log.debug("read member scanCount");
    // These keys must match those in serialize exactly, because a key renamed on one side only
    // would break the round trip.
    o.scanCount=is.readInt(jsObj,"scanCount");
    if (log.isDebugEnabled())
      log.debug("read member ocrCount");
    o.ocrCount=is.readInt(jsObj,"ocrCount");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
