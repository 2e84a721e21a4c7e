/*
 * Wraps one parseException call on IXServicePortIF for a JSON stream, turning a ClientInfo and an
 * exception text into an IXExceptionData result. Each public field maps to a JSON key of the same
 * name in both serialize and deserialize, so renaming a field means changing both string literals.
 * execute invokes the target with the argument fields and records either the result or the caught
 * message. It then nulls the arguments in finally, leaving only the outcome for a following
 * serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFParseException implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFParseException.class);
  public ClientInfo ci;
  /**
   * Exception text handed to the service for parsing; cleared after execute.
   */
  public String exceptionString;
  public IXExceptionData jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFParseException();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFParseException o = (JsonMethodIXServicePortIFParseException)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeString(jsObj, "exceptionString" , o.exceptionString);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn" , o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFParseException o = (JsonMethodIXServicePortIFParseException)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member exceptionString");
      o.exceptionString = is.readString( jsObj, "exceptionString" );
      if(log.isDebugEnabled()) log.debug("read return");
      // readObject returns Object, so this cast fails with ClassCastException if the stream yields
      // anything other than IXExceptionData.
      o.jsonDataStreamMethodReturn = (IXExceptionData)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      jsonDataStreamMethodReturn = localTargetInterface.parseException(ci, exceptionString);
    }catch(Throwable e){
      // A failure leaves jsonDataStreamMethodReturn unchanged, for example null on a fresh
      // instance, and only the message string records what went wrong.
      jsonDataStreamMethodException = e.getMessage();
    }finally{
      ci = null;
      exceptionString = null;
    }
  }
}
