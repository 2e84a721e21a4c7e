/*
 * Converts OcrWorker records to and from JSON. The base JsonSerializeValueClass step is followed
 * by the longs busId, subsId and lastUsed and the int state, each under its field name. state is a
 * plain int; JsonSerializeOcrWorkerC writes worker state numbers from REGISTERED 1 through DEAD 5,
 * but nothing here checks the value against that range.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrWorker
       extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(OcrWorker.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrWorker();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrWorker[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    super.serialize(os, jsObj, obj);
    OcrWorker o = (OcrWorker)obj;
    // The three long members use writeLong here and readLong in deserialize, so their full 64-bit
    // values round-trip.
    os.writeLong(jsObj, "busId", o.busId);
    os.writeLong(jsObj, "subsId", o.subsId);
    os.writeInt(jsObj, "state", o.state);
    os.writeLong(jsObj, "lastUsed", o.lastUsed);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    OcrWorker o = (OcrWorker)obj;
    if (log.isDebugEnabled()) log.debug("read member busId");
    o.busId = is.readLong(jsObj, "busId");
    if (log.isDebugEnabled()) log.debug("read member subsId");
    o.subsId = is.readLong(jsObj, "subsId");
    if (log.isDebugEnabled()) log.debug("read member state");
    o.state = is.readInt(jsObj, "state");
    if (log.isDebugEnabled()) log.debug("read member lastUsed");
    o.lastUsed = is.readLong(jsObj, "lastUsed");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
