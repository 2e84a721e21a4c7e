/*
 * Wraps one findFirstSords call on IXServicePortIF for the JSON stream, holding the four arguments
 * ci, findInfo, max and sordZ and the result slots in public fields. serialize writes each field
 * under a key equal to its name, and deserialize reads them back in the same order. execute passes
 * the arguments on in that same order and records the outcome. createObject gives the stream a
 * blank instance to fill before execute.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindFirstSords implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindFirstSords.class);
  
  public ClientInfo ci;
  public FindInfo findInfo;
  public int max;
  public SordZ sordZ;

  /**
   * Assigned by execute only when findFirstSords returns normally; on failure it keeps whatever
   * deserialize set.
   */
  public FindResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException {
    return new JsonMethodIXServicePortIFFindFirstSords();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFFindFirstSords o = (JsonMethodIXServicePortIFFindFirstSords) obj;
    os.writeObject( jsObj, "ci", o.ci );
    os.writeObject( jsObj, "findInfo", o.findInfo );
    os.writeInt( jsObj, "max", o.max );
    os.writeObject( jsObj, "sordZ", o.sordZ );
    os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
    os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
  }

  /**
   * Each key string must match the one serialize writes, since the two methods share no constants.
   */
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFFindFirstSords o = (JsonMethodIXServicePortIFFindFirstSords) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo)is.readObject( jsObj, "ci" );
    if (log.isDebugEnabled()) {
      log.debug("read member findInfo");
    }
    o.findInfo = (FindInfo)is.readObject( jsObj, "findInfo" );
    if (log.isDebugEnabled()) {
      log.debug("read member max");
    }
    o.max = is.readInt( jsObj, "max" );
    if (log.isDebugEnabled()) {
      log.debug("read member sordZ");
    }
    o.sordZ = (SordZ)is.readObject( jsObj, "sordZ" );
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
   * Any Throwable, including a failed cast of the target, is reduced to its message. The finally
   * block nulls ci, findInfo and sordZ whether or not the call succeeded, so a serialize after
   * execute passes null for them, while max keeps its value.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;

      this.jsonDataStreamMethodReturn = localTargetInterface.findFirstSords( this.ci, this.findInfo, this.max, this.sordZ );
    } catch( Throwable e ) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.findInfo = null;
      this.sordZ = null;
    }

  }

}
