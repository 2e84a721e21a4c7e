/*
 * Represents a processTrees call on IXServicePortIF that takes a ClientInfo, a NavigationInfo and
 * a ProcessInfo and returns a JobState. Field values travel as JSON under keys spelled exactly
 * like the fields. serialize writes them, and deserialize reads them into the instance it is
 * given, which createObject can supply fresh. execute calls the target with the three arguments,
 * stores the JobState or the caught message, and nulls the arguments in finally.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFProcessTrees implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFProcessTrees.class);
  public ClientInfo ci;
  /**
   * Second argument of processTrees, read from the key navigationInfo and cleared by execute.
   */
  public NavigationInfo navigationInfo;
  public ProcessInfo procInfo;
  public JobState jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFProcessTrees();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFProcessTrees o = (JsonMethodIXServicePortIFProcessTrees)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeObject(jsObj, "navigationInfo" , o.navigationInfo);
    os.writeObject(jsObj, "procInfo" , o.procInfo);
    // Result and message are written on every call, so the same JSON layout serves both the
    // outgoing request and the reply.
    os.writeObject(jsObj, "jsonDataStreamMethodReturn" , o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFProcessTrees o = (JsonMethodIXServicePortIFProcessTrees)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member navigationInfo");
      o.navigationInfo = (NavigationInfo)is.readObject(jsObj, "navigationInfo");
      if(log.isDebugEnabled()) log.debug("read member procInfo");
      o.procInfo = (ProcessInfo)is.readObject(jsObj, "procInfo");
      if(log.isDebugEnabled()) log.debug("read return");
      // Reading the return and exception keys here lets a caller deserialize a reply into the same
      // class it used for the request.
      o.jsonDataStreamMethodReturn = (JobState)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      jsonDataStreamMethodReturn = localTargetInterface.processTrees(ci, navigationInfo, procInfo);
    }catch(Throwable e){
      // Any Throwable is reduced to its message; the JobState field then keeps its earlier value,
      // which is null on a fresh instance.
      jsonDataStreamMethodException = e.getMessage();
    }finally{
      ci = null;
      navigationInfo = null;
      procInfo = null;
    }
  }
}
