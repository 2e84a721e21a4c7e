/*
 * Publishes the Any type codes as named int constants. No object data is read, and deserialize
 * does nothing beyond logging. The scalar codes lie between 0 and 10, while the two array codes
 * are 1001 and 1002, so array kinds occupy a separate numeric range.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeAnyC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(AnyC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AnyC ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new AnyC[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    os.writeInt(jsObj, "TYPE_OBJECT", 0);
    os.writeInt(jsObj, "TYPE_BOOLEAN", 1);
    os.writeInt(jsObj, "TYPE_INT", 5);
    os.writeInt(jsObj, "TYPE_LONG", 6);
    os.writeInt(jsObj, "TYPE_DOUBLE", 7);
    os.writeInt(jsObj, "TYPE_STRING", 8);
    os.writeInt(jsObj, "TYPE_HANDLE", 10);
    // The array codes continue from 1001 rather than from the scalar sequence, so a new scalar
    // code below 1001 cannot collide with them.
    os.writeInt(jsObj, "TYPE_ARRAY_BYTE", 1001);
    os.writeInt(jsObj, "TYPE_ARRAY_ANY", 1002);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
