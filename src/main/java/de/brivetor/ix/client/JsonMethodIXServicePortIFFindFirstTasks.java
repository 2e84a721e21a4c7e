/*
 * Packages a findFirstTasks call on IXServicePortIF as a JSON-serializable object whose public
 * fields hold the arguments ci, findInfo and max and the result or error text. Fields travel under
 * keys equal to their names. deserialize fills an instance from createObject, and execute then
 * makes the call and records its outcome. serialize can write the same instance back with the
 * outcome included.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstTasks implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstTasks.class);
  
  public ClientInfo ci;
  /**
   * Typed as FindTasksInfo, so deserialize casts the "findInfo" value to that type.
   */
  public FindTasksInfo findInfo;
  public int max;

  public FindResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException {
    return new JsonMethodIXServicePortIFFindFirstTasks();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFFindFirstTasks o = (JsonMethodIXServicePortIFFindFirstTasks) obj;
    os.writeObject( jsObj, "ci", o.ci );
    os.writeObject( jsObj, "findInfo", o.findInfo );
    os.writeInt( jsObj, "max", o.max );
    os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
    os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFFindFirstTasks o = (JsonMethodIXServicePortIFFindFirstTasks) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo)is.readObject( jsObj, "ci" );
    if (log.isDebugEnabled()) {
      log.debug("read member findInfo");
    }
    o.findInfo = (FindTasksInfo)is.readObject( jsObj, "findInfo" );
    if (log.isDebugEnabled()) {
      log.debug("read member max");
    }
    o.max = is.readInt( jsObj, "max" );
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = (FindResult)is.readObject( jsObj, "jsonDataStreamMethodReturn" );
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    // Read as a string; a non-null value here is what execute stores when the call fails.
    o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException" );
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Within this method, result and exception are set on exclusive paths: the return field only
   * when the call completes, the message only when it throws. The finally clears ci and findInfo
   * in both cases and leaves max untouched.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;

      this.jsonDataStreamMethodReturn = localTargetInterface.findFirstTasks( this.ci, this.findInfo, this.max );
    } catch( Throwable e ) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.findInfo = null;
    }

  }

}
