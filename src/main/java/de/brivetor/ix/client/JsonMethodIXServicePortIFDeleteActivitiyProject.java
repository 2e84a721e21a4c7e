/*
 * Wraps one IXServicePortIF.deleteActivityProject call, carrying client info, a project name and
 * an unlock LockZ, plus the message of any failure. There is no return field because the call
 * yields nothing. serialize and deserialize move these four fields to and from JSON under
 * identical keys. execute makes the call and clears the arguments afterwards. The class also
 * reports itself as not asynchronous.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteActivitiyProject implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteActivitiyProject.class);
  public de.brivetor.ix.client.ClientInfo ci;
  public String projectName;
  /**
   * Read and written under the key "unlockZ" and passed as the third argument to
   * deleteActivityProject.
   */
  public de.brivetor.ix.client.LockZ unlockZ;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFDeleteActivitiyProject();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * The cast rejects any other type; keys are written in the same order deserialize reads them.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFDeleteActivitiyProject objj = (JsonMethodIXServicePortIFDeleteActivitiyProject) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeString(o, "projectName", objj.projectName);
    os.writeObject(o, "unlockZ", objj.unlockZ);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeleteActivitiyProject objj = (JsonMethodIXServicePortIFDeleteActivitiyProject) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member projectName");
    }
    objj.projectName = os.readString(o, "projectName");

    if(log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    objj.unlockZ = (LockZ) os.readObject(o, "unlockZ");

    if(log.isDebugEnabled()) {
      log.debug("read exception");
    }
    objj.jsonDataStreamMethodException = os.readString(o, "jsonDataStreamMethodException");

    if(log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Returns false unconditionally; no field affects the answer.
   */
  public boolean isAsync() {
    return false;
  }

  /**
   * Calls deleteActivityProject; if the target is not an IXServicePortIF, the cast failure is
   * caught like any other error.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      ti.deleteActivityProject(ci, projectName, unlockZ);
    }
    catch (Throwable t_) {
      // Stores only the message, which can be null even though the call failed.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // All three arguments are cleared on success and on failure alike.
      ci = null;
      projectName = null;
      unlockZ = null;
    }
  }
}
