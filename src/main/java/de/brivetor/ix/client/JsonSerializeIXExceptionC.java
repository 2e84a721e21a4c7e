/*
 * Handles the JSON form of IXExceptionC, a holder of named integer codes. serialize ignores the
 * passed object and writes the same sixteen fixed name and value pairs every time. deserialize
 * reads nothing and leaves obj unchanged, so the codes only travel outward.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serialize directly instead of extending JsonSerializeValueClass, so no superclass
 * members are written or read.
 */
public class JsonSerializeIXExceptionC implements JsonDataStream.Serialize {

  private Log log = LogFactory.getLog(IXExceptionC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IXExceptionC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new IXExceptionC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Values are literals rather than fields of obj, so the JSON output changes only when this
    // list is edited.
    os.writeInt(jsObj, "ACCESS_DENIED", 5024);
    os.writeInt(jsObj, "ALREADY_EXISTS", 5005);
    os.writeInt(jsObj, "INTERNAL", 9000);
    os.writeInt(jsObj, "INVALID_PARAM", 2000);
    os.writeInt(jsObj, "INVALID_SESSION", 2001);
    os.writeInt(jsObj, "INVALID_CRYPT_KEY", 2003);
    os.writeInt(jsObj, "SYNTAX_ERROR", 2007);
    os.writeInt(jsObj, "LOCKED", 5022);
    os.writeInt(jsObj, "NOT_FOUND", 5023);
    os.writeInt(jsObj, "NOT_EMPTY", 5066);
    os.writeInt(jsObj, "NOT_IX", -1);
    os.writeInt(jsObj, "SERVER_ERROR", 1000);
    os.writeInt(jsObj, "TEMP_PROBLEM", 2002);
    os.writeInt(jsObj, "UNSUPPORTED_FUNCTION", 9999);
    os.writeInt(jsObj, "SCRIPT_ERROR", 6000);
    os.writeInt(jsObj, "PASSWORD_DENIED", 3007);
   
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }

}
