/*
 * Carries a findFirstTranslateTerms call on IXServicePortIF through the JSON stream as a single
 * object holding ci, findInfo and max plus the FindResult and error text. serialize and
 * deserialize each handle all five fields under keys named like the fields, in the same order.
 * execute passes whatever the fields hold, so the arguments must be set first, by deserialize on
 * an instance from createObject or directly.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstTranslateTerms implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstTranslateTerms.class);
  
  public ClientInfo ci;
  public FindTranslateTermInfo findInfo;
  public int max;

  /**
   * Set by execute only when findFirstTranslateTerms returns.
   */
  public FindResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException {
    return new JsonMethodIXServicePortIFFindFirstTranslateTerms();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException {
    return null;
  }

  /**
   * Writes arguments and outcome alike, so the same method serves the request and the response;
   * the key strings must match those in deserialize.
   */
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFFindFirstTranslateTerms o = (JsonMethodIXServicePortIFFindFirstTranslateTerms) obj;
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

    JsonMethodIXServicePortIFFindFirstTranslateTerms o = (JsonMethodIXServicePortIFFindFirstTranslateTerms) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo)is.readObject( jsObj, "ci" );
    if (log.isDebugEnabled()) {
      log.debug("read member findInfo");
    }
    o.findInfo = (FindTranslateTermInfo)is.readObject( jsObj, "findInfo" );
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
   * A failed call or a target of the wrong type yields only a message string, and the Throwable
   * itself is dropped. ci and findInfo are nulled in the finally on every path, while the int max
   * stays.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;

      this.jsonDataStreamMethodReturn = localTargetInterface.findFirstTranslateTerms( this.ci, this.findInfo, this.max );
    } catch( Throwable e ) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.findInfo = null;
    }

  }

}
