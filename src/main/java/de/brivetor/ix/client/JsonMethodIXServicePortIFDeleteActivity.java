/*
 * Bundles one IXServicePortIF.deleteActivity call for JSON streaming. The arguments are client
 * info, an activity GUID, DeleteActivityOptions and an unlock LockZ, and the only outcome kept is
 * a failure message. serialize writes the arguments and that message, and deserialize reads them
 * back under the same keys. execute invokes the call on a target and then nulls every argument.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteActivity implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteActivity.class);
  public de.brivetor.ix.client.ClientInfo ci;
  public String actGuid;
  /**
   * Options object passed straight to deleteActivity; it is serialized as a nested object under
   * "deleteOptions".
   */
  public de.brivetor.ix.client.DeleteActivityOptions deleteOptions;
  public de.brivetor.ix.client.LockZ unlockZ;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFDeleteActivity();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return null;
  }

  /**
   * Writes the four arguments in call order, then the exception message; there is no return value
   * to write.
   */
  public void serialize(JsonDataStream.Output os, JSONObject o, Object obj) throws JSONException {
    JsonMethodIXServicePortIFDeleteActivity objj = (JsonMethodIXServicePortIFDeleteActivity) obj;
    os.writeObject(o, "ci", objj.ci);
    os.writeString(o, "actGuid", objj.actGuid);
    os.writeObject(o, "deleteOptions", objj.deleteOptions);
    os.writeObject(o, "unlockZ", objj.unlockZ);
    os.writeString(o, "jsonDataStreamMethodException", objj.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input os, JSONObject o, Object obj) throws JSONException {
    if(log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeleteActivity objj = (JsonMethodIXServicePortIFDeleteActivity) obj;

    if(log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    objj.ci = (ClientInfo) os.readObject(o, "ci");

    if(log.isDebugEnabled()) {
      log.debug("read member actGuid");
    }
    objj.actGuid = os.readString(o, "actGuid");

    if(log.isDebugEnabled()) {
      log.debug("read member deleteOptions");
    }
    // Must decode to DeleteActivityOptions or the cast throws ClassCastException.
    objj.deleteOptions = (DeleteActivityOptions) os.readObject(o, "deleteOptions");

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
   * Passes the four fields to deleteActivity in their declared order; success leaves the exception
   * field as it was.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF ti = (IXServicePortIF) targetInterface;
      ti.deleteActivity(ci, actGuid, deleteOptions, unlockZ);
    }
    catch (Throwable t_) {
      // Any Throwable is absorbed here and reduced to its message, which may be null.
      jsonDataStreamMethodException = t_.getMessage();
    }
    finally {
      // Clearing runs after both success and failure, so the instance keeps only the exception
      // message.
      ci = null;
      actGuid = null;
      deleteOptions = null;
      unlockZ = null;
    }
  }
}
