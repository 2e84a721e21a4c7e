/*
 * Converts HttpResponseInfo values to and from JSON objects for JsonDataStream. After the
 * JsonSerializeValueClass superclass has handled its own members, it adds the contentType and
 * responseString strings, reading them back under the same key names and in the same order as they
 * are written.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeHttpResponseInfo extends JsonSerializeValueClass {

  private Log log = LogFactory.getLog(HttpResponseInfo.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new HttpResponseInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new HttpResponseInfo[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    HttpResponseInfo o = (HttpResponseInfo) obj;
    os.writeString(jsObj, "contentType", o.contentType);
    os.writeString(jsObj, "responseString", o.responseString);
   
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    // obj must already be an HttpResponseInfo, such as one from createObject; any other type fails
    // this cast with ClassCastException.
    HttpResponseInfo o = (HttpResponseInfo) obj;
    if (log.isDebugEnabled()) log.debug("read member contentType");
    o.contentType = is.readString(jsObj, "contentType");
    if (log.isDebugEnabled()) log.debug("read member responseString");
    o.responseString = is.readString(jsObj, "responseString");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
