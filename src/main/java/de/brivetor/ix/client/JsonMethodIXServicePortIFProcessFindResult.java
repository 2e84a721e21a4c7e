/*
 * Packages a processFindResult call on IXServicePortIF, which takes a ClientInfo, a search id and
 * a ProcessInfo and gives back a JobState. serialize writes the three arguments, the result and
 * the error message under keys named after the fields. deserialize reads the same keys back into a
 * given instance, casting object values to their field types. execute runs the call on the target
 * passed in, catches every Throwable into the message field, and clears the three argument fields
 * afterwards whether or not the call succeeded.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFProcessFindResult implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFProcessFindResult.class);
  public ClientInfo ci;
  /**
   * Passed to processFindResult as its second argument.
   */
  public String searchId;
  public ProcessInfo procInfo;
  public JobState jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFProcessFindResult();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFProcessFindResult o = (JsonMethodIXServicePortIFProcessFindResult)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeString(jsObj, "searchId" , o.searchId);
    os.writeObject(jsObj, "procInfo" , o.procInfo);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn" , o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFProcessFindResult o = (JsonMethodIXServicePortIFProcessFindResult)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member searchId");
      o.searchId = is.readString( jsObj, "searchId" );
      if(log.isDebugEnabled()) log.debug("read member procInfo");
      // Objects are cast after reading, so a stream value of another type raises
      // ClassCastException here rather than later in execute.
      o.procInfo = (ProcessInfo)is.readObject(jsObj, "procInfo");
      if(log.isDebugEnabled()) log.debug("read return");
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
      jsonDataStreamMethodReturn = localTargetInterface.processFindResult(ci, searchId, procInfo);
    }catch(Throwable e){
      jsonDataStreamMethodException = e.getMessage();
    }finally{
      // Clearing in finally drops the argument references even when the call throws, while the
      // result and message fields are kept for the reply.
      ci = null;
      searchId = null;
      procInfo = null;
    }
  }
}
