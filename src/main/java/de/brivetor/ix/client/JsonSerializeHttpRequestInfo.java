/*
 * Converts HttpRequestInfo values to and from JSON objects for JsonDataStream. It adds five
 * members on top of whatever the JsonSerializeValueClass superclass handles. serialize and
 * deserialize each run the superclass step first, then the same members in the same order: three
 * KeyValue arrays for headers, cookies and request parameters, then the request URI and URL
 * strings. createObject and createArray supply empty instances and arrays of the value type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeHttpRequestInfo extends JsonSerializeValueClass {

  /**
   * The logger is keyed by HttpRequestInfo rather than by this serializer, so its debug lines
   * appear under the value class's category.
   */
  private Log log = LogFactory.getLog(HttpRequestInfo.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new HttpRequestInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new HttpRequestInfo[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    HttpRequestInfo o = (HttpRequestInfo) obj;
    os.writeArrayObject(jsObj, "headers", o.headers);
    os.writeArrayObject(jsObj, "cookies", o.cookies);
    os.writeArrayObject(jsObj, "requestParams", o.requestParams);
    os.writeString(jsObj, "requestURI", o.requestURI);
    os.writeString(jsObj, "requestURL", o.requestURL);
   
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    HttpRequestInfo o = (HttpRequestInfo) obj;
    if (log.isDebugEnabled()) log.debug("read member headers");
    // The class name tells the stream which element type to build for each entry; if the returned
    // array is not a KeyValue[], the cast throws ClassCastException.
    o.headers = (KeyValue[]) (KeyValue[])is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyValue", "headers");
    if (log.isDebugEnabled()) log.debug("read member cookies");
    o.cookies = (KeyValue[]) (KeyValue[])is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyValue", "cookies");
    if (log.isDebugEnabled()) log.debug("read member requestParams");
    o.requestParams = (KeyValue[]) (KeyValue[])is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyValue", "requestParams");
    if (log.isDebugEnabled()) log.debug("read member requestURI");
    o.requestURI = is.readString(jsObj, "requestURI");
    if (log.isDebugEnabled()) log.debug("read member requestURL");
    o.requestURL = is.readString(jsObj, "requestURL");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
