/*
 * Bundles one checkoutConfigFiles call on IXServicePortIF with its four arguments: a ClientInfo,
 * an array of names, a ConfigFileZ and a LockZ. It also holds the resulting ConfigFile array and
 * an error message. serialize writes the string array and the result array through the array
 * methods and the rest through writeObject or writeString, and deserialize reads each key back in
 * the same order. execute requires the arguments to be present. It performs the call, captures its
 * result or message, and then clears all four arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutConfigFiles
  implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutConfigFiles.class);


  //
  // Arguments and return value.
  //
  
  public ClientInfo     ci;
  /**
   * String array argument, serialized with writeArrayString and read back with readArrayString.
   */
  public String[]       names;
  public ConfigFileZ    configFileZ;
  public LockZ          lockZ;
  /**
   * Holds the ConfigFile array returned by a successful call; a failure does not change it.
   */
  public ConfigFile[]   jsonDataStreamMethodReturn;
  /**
   * Only the throwable's message is kept, so a failure whose message is null looks the same here
   * as success.
   */
  public String         jsonDataStreamMethodException;
  

  //
  // Serialization.
  //
  
  public java.lang.Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckoutConfigFiles();
  }


  public java.lang.Object createArray(int length) throws InstantiationException, IllegalAccessException {
    // Null for any requested length.
    return null;
  }


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, java.lang.Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckoutConfigFiles  o = (JsonMethodIXServicePortIFCheckoutConfigFiles) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayString(jsObj, "names", o.names);
    os.writeObject(jsObj, "configFileZ", o.configFileZ);
    os.writeObject(jsObj, "lockZ", o.lockZ);
    // The outcome is written next to the arguments, so the same JSON layout is used before and
    // after execution.
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }


  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, java.lang.Object obj) throws JSONException { 
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    
    JsonMethodIXServicePortIFCheckoutConfigFiles  o = (JsonMethodIXServicePortIFCheckoutConfigFiles) obj;

    if (log.isDebugEnabled())
      log.debug("read member ci");
    
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    
    if (log.isDebugEnabled())
      log.debug("read member names");
    
    // Unlike readArrayObject, no element class name is passed for a string array.
    o.names = is.readArrayString(jsObj, "names");
    
    if (log.isDebugEnabled())
      log.debug("read member configFileZ");
    
    o.configFileZ = (ConfigFileZ) is.readObject(jsObj, "configFileZ");

    if (log.isDebugEnabled())
      log.debug("read member lockZ");
    
    o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
    
    if (log.isDebugEnabled())
      log.debug("read return");
    
    // The class name tells the reader which element type to build, and the cast to ConfigFile[]
    // relies on that; the two must stay consistent.
    o.jsonDataStreamMethodReturn = (ConfigFile[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ConfigFile", "jsonDataStreamMethodReturn");
    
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
    // Names the interface that execute expects its target to implement.
    return "IXServicePortIF";
  }


  public void execute(java.lang.Object targetInterface) {
    IXServicePortIF    localTargetInterface = null;
    
    try  {
      // A target that does not implement IXServicePortIF throws ClassCastException here, which is
      // caught and stored as the error message.
      localTargetInterface = (IXServicePortIF) targetInterface;

      jsonDataStreamMethodReturn = localTargetInterface.checkoutConfigFiles(ci, names, configFileZ, lockZ);
    }
    catch (java.lang.Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    }
    finally {
      // Release the argument references.
      ci = null;
      names = null;
      configFileZ = null;
      // All four arguments are released in finally on either outcome, leaving the result or
      // message.
      lockZ = null;
    }
  }

}
