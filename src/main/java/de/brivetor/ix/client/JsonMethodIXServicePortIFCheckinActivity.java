/*
 * Wraps one checkinActivity call of IXServicePortIF as an object that can be carried in JSON and
 * replayed against a target. Its arguments are a ClientInfo, an Activity and the LockZ unlockZ;
 * the call's string result and any failure message sit beside them. serialize and deserialize use
 * keys equal to the field names, and createObject provides the empty instance that deserialize
 * fills. execute performs the call and then clears the three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinActivity implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinActivity.class);
    
  public ClientInfo ci;
  
  public Activity act;
  
  public LockZ unlockZ;
  
  public String jsonDataStreamMethodReturn;
  
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinActivity();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  /**
   * The keys written here are the same strings deserialize reads; changing only one side drops
   * that field.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFCheckinActivity o = (JsonMethodIXServicePortIFCheckinActivity) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "act", o.act);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodReturn",
        o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException",
        o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
      Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    // deserialize writes into obj, so the caller must pass an instance of this class, such as one
    // from createObject.
    JsonMethodIXServicePortIFCheckinActivity o = (JsonMethodIXServicePortIFCheckinActivity) obj;

    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member act");
    }
    // The value under "act" must decode to an Activity; otherwise the cast fails.
    o.act = (Activity) is.readObject(jsObj, "act");
    if (log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = is.readString(jsObj,
        "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString(jsObj,
        "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Catches every Throwable, so the caller sees a failure only through
   * jsonDataStreamMethodException.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      jsonDataStreamMethodReturn=localTargetInterface.checkinActivity(ci,act,unlockZ);
    } catch (Throwable e) {
      jsonDataStreamMethodException=e.getMessage();
    } finally {
      // Runs after both outcomes and releases ci, act and unlockZ.
      ci = null;
      act = null;
      unlockZ = null;
    }
  }
}
