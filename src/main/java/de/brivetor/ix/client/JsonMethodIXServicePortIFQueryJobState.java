/*
 * Encodes a queryJobState call on IXServicePortIF with a ClientInfo, a job GUID and three boolean
 * switches, returning a JobState. serialize writes the object and string fields with writeObject
 * and writeString and the flags with writeBoolean. deserialize reads each one back under the same
 * key and type. execute invokes the target, stores either the JobState or the caught message, and
 * in finally clears the two reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFQueryJobState implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFQueryJobState.class);
  public ClientInfo ci;
  public String jobGuid;
  /**
   * The three flags are passed in the order activeJobs, finishedJobs, fullInfo as the third to
   * fifth arguments of queryJobState, so swapping the fields changes which switch the service
   * sees.
   */
  public boolean activeJobs;
  public boolean finishedJobs;
  public boolean fullInfo;
  public JobState jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFQueryJobState();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFQueryJobState o = (JsonMethodIXServicePortIFQueryJobState)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeString(jsObj, "jobGuid" , o.jobGuid);
    os.writeBoolean(jsObj, "activeJobs" , o.activeJobs);
    os.writeBoolean(jsObj, "finishedJobs" , o.finishedJobs);
    os.writeBoolean(jsObj, "fullInfo" , o.fullInfo);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn" , o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFQueryJobState o = (JsonMethodIXServicePortIFQueryJobState)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member jobGuid");
      o.jobGuid = is.readString( jsObj, "jobGuid" );
      if(log.isDebugEnabled()) log.debug("read member activeJobs");
      // Each flag is read with readBoolean, the counterpart of the writeBoolean used for it in
      // serialize.
      o.activeJobs = is.readBoolean( jsObj, "activeJobs" );
      if(log.isDebugEnabled()) log.debug("read member finishedJobs");
      o.finishedJobs = is.readBoolean( jsObj, "finishedJobs" );
      if(log.isDebugEnabled()) log.debug("read member fullInfo");
      o.fullInfo = is.readBoolean( jsObj, "fullInfo" );
      if(log.isDebugEnabled()) log.debug("read return");
      // The JobState cast fails with ClassCastException if the stream returns another type for
      // this key.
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
      // Example: activeJobs true, finishedJobs false and fullInfo true are forwarded as
      // queryJobState(ci, jobGuid, true, false, true).
      jsonDataStreamMethodReturn = localTargetInterface.queryJobState(ci, jobGuid, activeJobs, finishedJobs, fullInfo);
    }catch(Throwable e){
      jsonDataStreamMethodException = e.getMessage();
    }finally{
      // Only ci and jobGuid are cleared; the primitive flags keep their values and are written
      // again by a later serialize.
      ci = null;
      jobGuid = null;
    }
  }
}
