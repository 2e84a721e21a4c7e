/*
 * Wraps a findNextActivities call on IXServicePortIF for the JSON stream, holding ci, searchId,
 * idx, max and activityZ as arguments and the FindResult or error text as outcome, all in public
 * fields. Unlike the object arguments, searchId is written and read as a plain string. deserialize
 * fills a createObject instance, and execute forwards the five arguments in declared order.
 * serialize can write the instance back with its outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFFindNextActivities implements JsonDataStream.Serialize, IxDataStream.Method {

  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFFindNextActivities.class);
  
  public ClientInfo ci;
  /**
   * Carried as a JSON string through writeString and readString rather than as a nested object.
   */
  public String searchId;
  /**
   * Passed to findNextActivities unchanged together with max; neither int is checked or cleared
   * here.
   */
  public int idx;
  public int max;
  public ActivityZ activityZ;

  public FindResult jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException {
    return new JsonMethodIXServicePortIFFindNextActivities();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFFindNextActivities o = (JsonMethodIXServicePortIFFindNextActivities) obj;
    os.writeObject( jsObj, "ci", o.ci );
    os.writeString(jsObj, "searchId", o.searchId);
    os.writeInt( jsObj, "idx", o.idx );
    os.writeInt( jsObj, "max", o.max );
    os.writeObject( jsObj, "activityZ", o.activityZ );
    os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
    os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }

    JsonMethodIXServicePortIFFindNextActivities o = (JsonMethodIXServicePortIFFindNextActivities) obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci = (ClientInfo)is.readObject( jsObj, "ci" );
    if (log.isDebugEnabled()) {
      log.debug("read member searchId");
    }
    o.searchId = is.readString(jsObj, "searchId");
    if (log.isDebugEnabled()) {
      log.debug("read member idx");
    }
    o.idx = is.readInt( jsObj, "idx" );
    if (log.isDebugEnabled()) {
      log.debug("read member max");
    }
    o.max = is.readInt( jsObj, "max" );
    if (log.isDebugEnabled()) {
      log.debug("read member activityZ");
    }
    o.activityZ = (ActivityZ)is.readObject( jsObj, "activityZ" );
    if (log.isDebugEnabled()) {
      log.debug("read return");
    }
    o.jsonDataStreamMethodReturn = (FindResult)is.readObject( jsObj, "jsonDataStreamMethodReturn" );
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    // Read last, matching its place in serialize.
    o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException" );
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }

  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  /**
   * Every Throwable, including a cast failure for a target of the wrong type, is turned into its
   * message. In the finally, ci, searchId and activityZ are nulled on both paths, while the ints
   * idx and max keep their values for any later serialize.
   */
  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;

      this.jsonDataStreamMethodReturn = localTargetInterface.findNextActivities( this.ci, this.searchId, this.idx, this.max, this.activityZ );
    } catch( Throwable e ) {
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      this.ci = null;
      this.searchId = null;
      this.activityZ = null;
    }

  }

}
