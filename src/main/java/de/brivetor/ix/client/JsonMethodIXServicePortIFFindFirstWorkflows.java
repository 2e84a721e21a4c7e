/*
 * Wraps a findFirstWorkflows call on IXServicePortIF for the JSON stream, with the four arguments
 * ci, findInfo, max and wfDiagramZ and the outcome held in public fields. serialize and
 * deserialize handle all six fields under keys matching their names, in one fixed order. execute
 * forwards the arguments in the declared order and records either the FindResult or the thrown
 * message.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstWorkflows implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstWorkflows.class);
  
  public ClientInfo ci;
  /**
   * deserialize casts the "findInfo" value to FindWorkflowInfo, so the stream must hold that type
   * under this key.
   */
  public FindWorkflowInfo findInfo;
  public int max;
  public WFDiagramZ wfDiagramZ;

  public FindResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException {
    return new JsonMethodIXServicePortIFFindFirstWorkflows();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFFindFirstWorkflows o = (JsonMethodIXServicePortIFFindFirstWorkflows) obj;
    os.writeObject( jsObj, "ci", o.ci );
    os.writeObject( jsObj, "findInfo", o.findInfo );
    os.writeInt( jsObj, "max", o.max );
    os.writeObject( jsObj, "wfDiagramZ", o.wfDiagramZ );
    os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
    os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
  }

  /**
   * The debug calls are guarded by isDebugEnabled, so no per-field log call is made when debug is
   * off; the reads themselves run the same either way.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFFindFirstWorkflows o = (JsonMethodIXServicePortIFFindFirstWorkflows) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo)is.readObject( jsObj, "ci" );
    if (log.isDebugEnabled()) {
      log.debug("read member findInfo");
    }
    o.findInfo = (FindWorkflowInfo)is.readObject( jsObj, "findInfo" );
    if (log.isDebugEnabled()) {
      log.debug("read member max");
    }
    o.max = is.readInt( jsObj, "max" );
    if (log.isDebugEnabled()) {
      log.debug("read member wfDiagramZ");
    }
    o.wfDiagramZ = (WFDiagramZ)is.readObject( jsObj, "wfDiagramZ" );
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = (FindResult)is.readObject( jsObj, "jsonDataStreamMethodReturn" );
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException" );
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Catching Throwable covers errors and a wrong target type as well as exceptions, and keeps only
   * getMessage(). The finally nulls ci, findInfo and wfDiagramZ after either outcome, so max is
   * the only argument that survives into a later serialize.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;

      this.jsonDataStreamMethodReturn = localTargetInterface.findFirstWorkflows( this.ci, this.findInfo, this.max, this.wfDiagramZ );
    } catch( Throwable e ) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.findInfo = null;
      this.wfDiagramZ = null;
    }

  }

}
