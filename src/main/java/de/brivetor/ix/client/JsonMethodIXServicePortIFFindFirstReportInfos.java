/*
 * Wraps one findFirstReportInfos call on IXServicePortIF so the JSON stream can carry it, with the
 * arguments ci, opts and max and the outcome held in public fields of one instance. serialize and
 * deserialize map every field to a JSON key of the same name. execute runs the call on a target
 * and stores either the FindResult or the error text. createObject supplies the empty instance
 * that deserialize fills before execute runs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstReportInfos implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstReportInfos.class);
  
  public ClientInfo ci;
  public FindReportInfo opts;
  public int max;

  public FindResult jsonDataStreamMethodReturn;
  /**
   * Only the Throwable's message is kept, so a failure whose message is null also leaves this
   * null.
   */
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException {
    return new JsonMethodIXServicePortIFFindFirstReportInfos();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFFindFirstReportInfos o = (JsonMethodIXServicePortIFFindFirstReportInfos) obj;
    os.writeObject( jsObj, "ci", o.ci );
    os.writeObject( jsObj, "opts", o.opts );
    os.writeInt( jsObj, "max", o.max );
    os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
    os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
  }

  /**
   * Reads keys in the order and under the names serialize writes; a value whose type differs from
   * the cast fails with ClassCastException.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFFindFirstReportInfos o = (JsonMethodIXServicePortIFFindFirstReportInfos) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo)is.readObject( jsObj, "ci" );
    if (log.isDebugEnabled()) {
      log.debug("read member opts");
    }
    o.opts = (FindReportInfo)is.readObject( jsObj, "opts" );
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
    o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException" );
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * The cast sits inside the try, so a target that is not an IXServicePortIF ends up as a stored
   * message rather than a thrown exception. The finally clears ci and opts on success and failure
   * alike, while max, a primitive, keeps its value.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;

      this.jsonDataStreamMethodReturn = localTargetInterface.findFirstReportInfos( this.ci, this.opts, this.max );
    } catch( Throwable e ) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.opts = null;
    }

  }

}
