/*
 * Wraps one checkinActivityProject call of IXServicePortIF for JSON transport, carrying a
 * ClientInfo, an ActivityProject and the LockZ unlockZ, along with a string result and a failure
 * message. serialize and deserialize write and read the five fields under keys of the same names.
 * createObject hands the stream an empty instance to fill. isAsync answers false, and execute
 * invokes the target, stores the string it returns or the failure message, and then clears all
 * three arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinActivitiyProject implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinActivitiyProject.class);
    
  public ClientInfo ci;
  
  public ActivityProject actProj;
  
  public LockZ unlockZ;
  
  public String jsonDataStreamMethodReturn;
  
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckinActivitiyProject();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return null;
  }

  /**
   * Both jsonDataStreamMethodReturn and jsonDataStreamMethodException are plain strings and go
   * through writeString.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj,
      Object obj) throws JSONException {

    JsonMethodIXServicePortIFCheckinActivitiyProject o = (JsonMethodIXServicePortIFCheckinActivitiyProject) obj;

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

    JsonMethodIXServicePortIFCheckinActivitiyProject o = (JsonMethodIXServicePortIFCheckinActivitiyProject) obj;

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
    // The value under "unlockZ" must decode to a LockZ, or the cast throws ClassCastException.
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
   * Answers false without looking at any state of the object.
   */
  public boolean isAsync() {
    return false;
  }
 
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface=(IXServicePortIF) targetInterface;
      // The string returned by checkinActivityProject is kept as the reply value; a throw skips
      // this assignment and fills the exception field instead.
      jsonDataStreamMethodReturn=localTargetInterface.checkinActivityProject(ci,actProj,unlockZ);
    } catch (Throwable e) {
      jsonDataStreamMethodException=e.getMessage();
    } finally {
      // The three arguments are dropped on every path out of the call, so after execute the object
      // keeps only the outcome.
      ci = null;
      actProj = null;
      unlockZ = null;
    }
  }
}
