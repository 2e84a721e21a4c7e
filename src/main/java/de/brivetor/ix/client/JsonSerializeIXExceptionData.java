/*
 * Converts IXExceptionData values to and from JSON for JsonDataStream. After the
 * JsonSerializeValueClass step it writes five members, and later reads them back in the same
 * order: a call id, details text, an integer exception type, a message and one more string. Only
 * exceptionType goes through the int writer and reader; the other four are strings.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeIXExceptionData extends JsonSerializeValueClass {

  private Log log = LogFactory.getLog(IXExceptionData.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IXExceptionData();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new IXExceptionData[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
    IXExceptionData o = (IXExceptionData) obj;
    os.writeString(jsObj, "callId", o.callId);
    os.writeString(jsObj, "details", o.details);
    // exceptionType is a plain int passed through writeInt; nothing here checks it against the
    // code list emitted by JsonSerializeIXExceptionC.
    os.writeInt(jsObj, "exceptionType", o.exceptionType);
    os.writeString(jsObj, "message", o.message);
    os.writeString(jsObj, "ticket", o.ticket);
   
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    // The cast requires obj to be an IXExceptionData, typically one from createObject; another
    // type throws ClassCastException.
    IXExceptionData o = (IXExceptionData) obj;
    if (log.isDebugEnabled()) log.debug("read member callId");
    o.callId = is.readString(jsObj, "callId");
    if (log.isDebugEnabled()) log.debug("read member details");
    o.details = is.readString(jsObj, "details");
    if (log.isDebugEnabled()) log.debug("read member exceptionType");
    o.exceptionType = is.readInt(jsObj, "exceptionType");
    if (log.isDebugEnabled()) log.debug("read member message");
    o.message = is.readString(jsObj, "message");
    if (log.isDebugEnabled()) log.debug("read member ticket");
    o.ticket = is.readString(jsObj, "ticket");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
