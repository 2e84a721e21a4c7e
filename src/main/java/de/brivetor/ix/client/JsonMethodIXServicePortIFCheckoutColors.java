/*
 * Represents a single checkoutColors call on IXServicePortIF. It takes only a ClientInfo and a
 * LockZ and returns an array of ColorData. The fields are mapped to a JSONObject by serialize and
 * restored by deserialize, with the array handled through the array read and write methods.
 * execute needs ci and lockZ set first. It stores the returned array or the error message, and
 * then clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutColors
  implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutColors.class);


  //
  // Arguments and return value.
  //
  
  public ClientInfo     ci;
  public LockZ          lockZ;
  /**
   * Array result; set by execute on success, otherwise left as it was.
   */
  public ColorData[]    jsonDataStreamMethodReturn;
  /**
   * Message of the throwable caught in execute, or null both on success and when the throwable has
   * no message.
   */
  public String         jsonDataStreamMethodException;
  

  //
  // Serialization.
  //
  
  public java.lang.Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckoutColors();
  }


  public java.lang.Object createArray(int length) throws InstantiationException, IllegalAccessException {
    // Returns null for any length.
    return null;
  }


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, java.lang.Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckoutColors  o = (JsonMethodIXServicePortIFCheckoutColors) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeObject(jsObj, "lockZ", o.lockZ);
    // The array goes through writeArrayObject rather than writeObject, and its read counterpart
    // below must match.
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }


  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, java.lang.Object obj) throws JSONException { 
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    
    JsonMethodIXServicePortIFCheckoutColors  o = (JsonMethodIXServicePortIFCheckoutColors) obj;

    if (log.isDebugEnabled())
      log.debug("read member ci");
    
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    
    if (log.isDebugEnabled())
      log.debug("read member lockZ");
    
    o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
    
    if (log.isDebugEnabled())
      log.debug("read return");
    
    // The element class is given by its fully qualified name, and the result is then cast to
    // ColorData[]; if the return type changes, the name and the cast must change together.
    o.jsonDataStreamMethodReturn = (ColorData[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ColorData", "jsonDataStreamMethodReturn");
    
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
    // Must match the IXServicePortIF cast used in execute.
    return "IXServicePortIF";
  }


  public void execute(java.lang.Object targetInterface) {
    IXServicePortIF    localTargetInterface = null;
    
    try  {
      // A target of another type raises ClassCastException here, which is caught and recorded as
      // the failure message.
      localTargetInterface = (IXServicePortIF) targetInterface;

      jsonDataStreamMethodReturn = localTargetInterface.checkoutColors(ci, lockZ);
    }
    catch (java.lang.Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    }
    finally {
      // Release the argument references.
      ci = null;
      // Cleared in finally, so this happens on both paths; the ColorData array remains for
      // serialization.
      lockZ = null;
    }
  }

}
