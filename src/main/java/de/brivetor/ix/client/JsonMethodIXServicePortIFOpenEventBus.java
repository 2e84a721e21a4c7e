/*
 * Carries one openEventBus call on IXServicePortIF across a JSON stream. The public fields hold
 * the two outgoing arguments, plus the long result and the error message that come back. serialize
 * and deserialize map every field to a JSON key of the same name. execute runs the call against a
 * target and then drops the argument references. A typical order is to deserialize into an
 * instance from createObject, execute, then serialize the same instance so its result or message
 * travels back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFOpenEventBus implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFOpenEventBus.class);
  public ClientInfo ci;
  public EventBusParams params;
  /**
   * Result of openEventBus; stays 0 on a fresh instance if the call throws.
   */
  public long jsonDataStreamMethodReturn;
  /**
   * Set by execute from the message of a Throwable thrown by the call.
   */
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFOpenEventBus();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFOpenEventBus o = (JsonMethodIXServicePortIFOpenEventBus)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeObject(jsObj, "params", o.params);
    os.writeLong(jsObj, "jsonDataStreamMethodReturn" , o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    // The debug lines bracket each read so a log shows which key was being read if the stream
    // throws JSONException.
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFOpenEventBus o = (JsonMethodIXServicePortIFOpenEventBus)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member params");
      o.params = (EventBusParams)is.readObject( jsObj, "params" );
      if(log.isDebugEnabled()) log.debug("read return");
 		  o.jsonDataStreamMethodReturn = is.readLong(jsObj, "jsonDataStreamMethodReturn");
      if(log.isDebugEnabled()) log.debug("read exception");
      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
  
  @Override
  public String getInterfaceName(){
    return "IXServicePortIF";
  }
  
  @Override
  public void execute(Object targetInterface){
    try{
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      jsonDataStreamMethodReturn = localTargetInterface.openEventBus(ci, params);
    }catch(Throwable e){
      // Catching Throwable keeps any failure inside this object as text, including a
      // ClassCastException from a target of the wrong type.
      jsonDataStreamMethodException = e.getMessage();
    }finally{
      ci = null;
      params = null;
    }
  }
}
