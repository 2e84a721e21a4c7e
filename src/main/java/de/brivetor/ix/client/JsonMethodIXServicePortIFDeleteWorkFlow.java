/*
 * Wraps one deleteWorkFlow call on IXServicePortIF with four arguments: a client info, a flow id
 * string, a WFTypeZ and a LockZ. It has no result field, only an error message. serialize and
 * deserialize move the arguments and the message to and from a JSONObject under keys that have to
 * match. execute runs the call on the target, records a failure as its message, and then clears
 * every argument field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteWorkFlow
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteWorkFlow.class);
  //--- method argument members
  public ClientInfo ci;
  public String flowId;
  public WFTypeZ typeZ;
  public LockZ unlockZ;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new JsonMethodIXServicePortIFDeleteWorkFlow();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    JsonMethodIXServicePortIFDeleteWorkFlow o =
      (JsonMethodIXServicePortIFDeleteWorkFlow)obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "flowId", o.flowId);
    // typeZ goes through writeObject like ci and unlockZ, while flowId goes through the plain
    // string writer.
    os.writeObject(jsObj, "typeZ", o.typeZ);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodException",
      o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeleteWorkFlow o =
      (JsonMethodIXServicePortIFDeleteWorkFlow)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member flowId");
    }
    o.flowId =
      is.readString(jsObj, "flowId");
    if (log.isDebugEnabled()) {
      log.debug("read member typeZ");
    }
    // The object read under typeZ must be a WFTypeZ, or this cast throws ClassCastException. That
    // would stop deserialize before it reaches unlockZ and the message.
    o.typeZ =
      (WFTypeZ)is.readObject(jsObj, "typeZ");
    if (log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    o.unlockZ =
      (LockZ)is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException =
      is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  // Method
  public String getInterfaceName()
  {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try {
      // The cast is inside the try, so a target of another type is recorded as a
      // ClassCastException message rather than thrown.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      localTargetInterface.deleteWorkFlow(
        this.ci,
        this.flowId,
        this.typeZ,
        this.unlockZ);
    } catch (Throwable e) {
      // Every Throwable is caught. An exception without a message leaves the field null, matching
      // what a successful call leaves behind.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // All four argument fields are cleared in finally, so after execute the instance carries
      // only the message field.
      this.ci = null;
      this.flowId = null;
      this.typeZ = null;
      this.unlockZ = null;
    }
  }
}
