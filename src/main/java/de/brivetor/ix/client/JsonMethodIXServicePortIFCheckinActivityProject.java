/*
 * Wraps one checkinActivityProject call of IXServicePortIF, holding its three arguments (ci,
 * actProj and unlockZ) together with the string result and a failure message. serialize writes
 * each field under a key of its own name and deserialize reads the same keys into an instance
 * obtained from createObject. execute casts the target, makes the call, records either the
 * returned string or the throwable's message, and always clears the three argument fields
 * afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinActivityProject implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinActivityProject.class);
    
  public ClientInfo ci;
  
  public ActivityProject actProj;
  
  public LockZ unlockZ;
  
  public String jsonDataStreamMethodReturn;
  
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinActivityProject();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  /**
   * Every field is written, the result included, so one instance can carry both the request and
   * the reply.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFCheckinActivityProject o = (JsonMethodIXServicePortIFCheckinActivityProject) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "actProj", o.actProj);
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

    // The cast fixes obj's type; an instance of any other class makes deserialize throw
    // ClassCastException before any member is read.
    JsonMethodIXServicePortIFCheckinActivityProject o = (JsonMethodIXServicePortIFCheckinActivityProject) obj;

    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member actProj");
    }
    o.actProj = (ActivityProject) is.readObject(jsObj, "actProj");
    if (log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    // The return value is read with readString, matching the writeString used for it in serialize.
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
   * The target must implement IXServicePortIF; otherwise the cast throws inside try and its
   * message is stored as the failure.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      // Stores the string that checkinActivityProject returns; if the call throws, this assignment
      // is skipped.
      jsonDataStreamMethodReturn=localTargetInterface.checkinActivityProject(ci,actProj,unlockZ);
    } catch (Throwable e) {
      jsonDataStreamMethodException=e.getMessage();
    } finally {
      // Clears the three object arguments on every exit, after the result or the message has been
      // stored.
      ci = null;
      actProj = null;
      unlockZ = null;
    }
  }
}
