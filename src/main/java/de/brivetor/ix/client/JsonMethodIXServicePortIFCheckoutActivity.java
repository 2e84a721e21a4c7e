/*
 * Wraps one checkoutActivity call on IXServicePortIF, taking a ClientInfo, an activity GUID string
 * and a LockZ and yielding an Activity. serialize writes all five public fields into a JSONObject
 * under their own names, and deserialize reads them back with the same keys, in the same order.
 * execute expects the argument fields to be set beforehand. It casts the target, makes the call,
 * and keeps either the returned Activity or the caught throwable's message. Afterwards it drops
 * the arguments, so the object then carries only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutActivity
  implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutActivity.class);


  //
  // Arguments and return value.
  //
  
  public ClientInfo     ci;
  public String         actGuid;
  public LockZ          lockZ;
  /**
   * Filled by execute on success; a failed call leaves the value that was there before.
   */
  public Activity       jsonDataStreamMethodReturn;
  /**
   * Message text only, no stack or type; a throwable whose message is null leaves this null, the
   * same as a successful call.
   */
  public String         jsonDataStreamMethodException;
  

  //
  // Serialization.
  //
  
  public java.lang.Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckoutActivity();
  }


  public java.lang.Object createArray(int length) throws InstantiationException, IllegalAccessException {
    // Returns null for any requested length.
    return null;
  }


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, java.lang.Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckoutActivity  o = (JsonMethodIXServicePortIFCheckoutActivity) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "actGuid", o.actGuid);
    os.writeObject(jsObj, "lockZ", o.lockZ);
    // Writing the result and error alongside the arguments lets one message format serve both
    // directions.
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }


  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, java.lang.Object obj) throws JSONException { 
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    
    JsonMethodIXServicePortIFCheckoutActivity  o = (JsonMethodIXServicePortIFCheckoutActivity) obj;

    if (log.isDebugEnabled())
      log.debug("read member ci");
    
    // The cast assumes readObject produced a ClientInfo; a different type under "ci" aborts with
    // ClassCastException before the later members are read.
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    
    if (log.isDebugEnabled())
      log.debug("read member actGuid");
    
    o.actGuid = is.readString(jsObj, "actGuid");

    if (log.isDebugEnabled())
      log.debug("read member lockZ");
    
    o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
    
    if (log.isDebugEnabled())
      log.debug("read return");
    
    o.jsonDataStreamMethodReturn = (Activity) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    
    if (log.isDebugEnabled())
      log.debug("read exception");
    
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");

    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }


  //
  // Execution.
  //
  
  public String getInterfaceName() {
    // The name matches the interface that execute casts its target to.
    return "IXServicePortIF";
  }


  public void execute(java.lang.Object targetInterface) {
    IXServicePortIF    localTargetInterface = null;
    
    try  {
      // A wrong target type fails here with ClassCastException, and the catch stores its message
      // like any other error.
      localTargetInterface = (IXServicePortIF) targetInterface;

      jsonDataStreamMethodReturn = localTargetInterface.checkoutActivity(ci, actGuid, lockZ);
    }
    catch (java.lang.Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    }
    finally {
      // Release the argument references.
      ci = null;
      actGuid = null;
      // Runs in finally, so the arguments are released on failure as well; the Activity result is
      // kept.
      lockZ = null;
    }
  }

}
