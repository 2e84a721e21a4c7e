/*
 * Carries a processOcr call on IXServicePortIF, sending a ClientInfo and an OcrInfo and returning
 * an OcrResult. The fields double as the JSON payload: serialize and deserialize move each of them
 * under a key equal to its name, and execute fills the result or the message field from the call.
 * The argument fields are set to null once execute finishes, so the instance then holds only the
 * outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFProcessOcr implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFProcessOcr.class);
  public ClientInfo ci;
  public OcrInfo ocrInfo;
  /**
   * Filled by execute on success; stays null on a fresh instance when the call fails.
   */
  public OcrResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFProcessOcr();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFProcessOcr o = (JsonMethodIXServicePortIFProcessOcr)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeObject(jsObj, "ocrInfo" , o.ocrInfo);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn" , o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    // Debug markers around each read point to the key in use if a read throws JSONException.
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFProcessOcr o = (JsonMethodIXServicePortIFProcessOcr)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member ocrInfo");
      o.ocrInfo = (OcrInfo)is.readObject(jsObj, "ocrInfo");
      if(log.isDebugEnabled()) log.debug("read return");
      o.jsonDataStreamMethodReturn = (OcrResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      // The target is cast inside the try, so a target that is not an IXServicePortIF ends up as a
      // message in jsonDataStreamMethodException.
      jsonDataStreamMethodReturn = localTargetInterface.processOcr(ci, ocrInfo);
    }catch(Throwable e){
      jsonDataStreamMethodException = e.getMessage();
    }finally{
      ci = null;
      ocrInfo = null;
    }
  }
}
