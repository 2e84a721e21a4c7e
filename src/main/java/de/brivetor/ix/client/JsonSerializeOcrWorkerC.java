/*
 * Publishes the OcrWorkerC state constants to JSON. serialize ignores obj and writes five fixed
 * ints, REGISTERED 1 through DEAD 5, and deserialize reads nothing. createObject and createArray
 * still supply an OcrWorkerC instance or array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeOcrWorkerC implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(OcrWorkerC.class);

  public Object createObject()
         throws InstantiationException, IllegalAccessException
  {
    return new OcrWorkerC();
  }

  public Object createArray(int arrayCnt)
         throws InstantiationException, IllegalAccessException
  {
    return new OcrWorkerC[arrayCnt];
  };


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
  {
    os.writeInt(jsObj, "REGISTERED", 1);

    os.writeInt(jsObj, "UNREGISTERED", 2);

    os.writeInt(jsObj, "BUSY", 3);

    os.writeInt(jsObj, "IDLE", 4);

    os.writeInt(jsObj, "DEAD", 5);
  }

  /**
   * No fields are read because the constants are fixed in code; only the debug trace is emitted.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
                          Object obj)
         throws JSONException
  {
    if (log.isDebugEnabled()) log.debug("deserialize(");

    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
