/*
 * Encodes one checkoutCounters call on IXServicePortIF. Its arguments are a ClientInfo, an array
 * of counter names, a boolean flag and a LockZ, and it returns an array of CounterInfo. serialize
 * puts each field into a JSONObject under its own name, using the boolean, string-array and
 * object-array writers as the types require. deserialize reads the same keys back in the same
 * sequence. execute uses the arguments already stored in the fields, saves the returned
 * CounterInfo array or the error message, and then nulls the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutCounters
  implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutCounters.class);


  //
  // Arguments and return value.
  //
  
  public ClientInfo     ci;
  public String[]       counterNames;
  /**
   * Primitive flag forwarded unchanged to checkoutCounters; it defaults to false until deserialize
   * sets it.
   */
  public boolean        incrementCounters;
  public LockZ          lockZ;
  /**
   * CounterInfo array from a successful call; on failure it keeps its previous value.
   */
  public CounterInfo[]  jsonDataStreamMethodReturn;
  /**
   * Throwable message from execute; null after success and also after a failure with no message.
   */
  public String         jsonDataStreamMethodException;
  

  //
  // Serialization.
  //
  
  public java.lang.Object createObject() throws InstantiationException, IllegalAccessException {
    return new JsonMethodIXServicePortIFCheckoutCounters();
  }


  public java.lang.Object createArray(int length) throws InstantiationException, IllegalAccessException {
    // Returns null no matter what length is requested.
    return null;
  }


  public void serialize(JsonDataStream.Output os, JSONObject jsObj, java.lang.Object obj) throws JSONException {
    JsonMethodIXServicePortIFCheckoutCounters  o = (JsonMethodIXServicePortIFCheckoutCounters) obj;

    os.writeObject(jsObj, "ci", o.ci);
    os.writeArrayString(jsObj, "counterNames", o.counterNames);
    // A primitive boolean has no null, so this key always carries true or false.
    os.writeBoolean(jsObj, "incrementCounters", o.incrementCounters);
    os.writeObject(jsObj, "lockZ", o.lockZ);
    // Result and error are serialized together with the arguments, so requests and replies share
    // one layout.
    os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }


  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, java.lang.Object obj) throws JSONException { 
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    
    JsonMethodIXServicePortIFCheckoutCounters  o = (JsonMethodIXServicePortIFCheckoutCounters) obj;

    if (log.isDebugEnabled())
      log.debug("read member ci");
    
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    
    if (log.isDebugEnabled())
      log.debug("read member counterNames");
    
    o.counterNames = is.readArrayString(jsObj, "counterNames");
    
    if (log.isDebugEnabled())
      log.debug("read member incrementCounters");
    
    o.incrementCounters = is.readBoolean(jsObj, "incrementCounters");

    if (log.isDebugEnabled())
      log.debug("read member lockZ");
    
    o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
    
    if (log.isDebugEnabled())
      log.debug("read return");
    
    // The cast to CounterInfo[] depends on the element class named here; a change to the return
    // type has to update both.
    o.jsonDataStreamMethodReturn = (CounterInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.CounterInfo", "jsonDataStreamMethodReturn");
    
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
    // Matches the interface that the target is cast to in execute.
    return "IXServicePortIF";
  }


  public void execute(java.lang.Object targetInterface) {
    IXServicePortIF    localTargetInterface = null;
    
    try  {
      // A target of another type throws ClassCastException here, and the catch below turns it into
      // the error message.
      localTargetInterface = (IXServicePortIF) targetInterface;

      jsonDataStreamMethodReturn = localTargetInterface.checkoutCounters(ci, counterNames, incrementCounters, lockZ);
    }
    catch (java.lang.Throwable e) {
      jsonDataStreamMethodException = e.getMessage();
    }
    finally {
      // Release the argument references.
      ci = null;
      counterNames = null;
      // The finally block clears only the reference arguments; incrementCounters keeps its value
      // and is written again by a later serialize.
      lockZ = null;
    }
  }

}
