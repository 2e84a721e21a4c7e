/*
 * Converts IXServerEventsContext values to and from JSON for JsonDataStream. After the
 * JsonSerializeValueClass step it handles a url string and two nested objects, ci and user. These
 * go through the stream's generic object writer and reader, each stored under its own key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeIXServerEventsContext extends JsonSerializeValueClass {

  private Log log = LogFactory.getLog(IXServerEventsContext.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IXServerEventsContext();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new IXServerEventsContext[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    IXServerEventsContext o = (IXServerEventsContext) obj;
    os.writeString(jsObj, "url", o.url);
    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "user", o.user);
   
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    IXServerEventsContext o = (IXServerEventsContext) obj;
    if (log.isDebugEnabled()) log.debug("read member url");
    o.url = is.readString(jsObj, "url");
    if (log.isDebugEnabled()) log.debug("read member ci");
    // readObject returns a plain Object, so the casts to ClientInfo and UserInfo throw
    // ClassCastException if the JSON under these keys decodes to another type.
    o.ci = (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) log.debug("read member user");
    o.user = (UserInfo)is.readObject(jsObj, "user");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
