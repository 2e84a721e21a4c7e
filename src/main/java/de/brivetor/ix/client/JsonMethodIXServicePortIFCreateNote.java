/*
 * Wraps a createNote call on IXServicePortIF that takes a ClientInfo and an object id and yields a
 * Note. A call arrives as JSON that deserialize reads into the public fields, and execute invokes
 * the service with those fields. The Note, or the failure message, is stored back on the same
 * object for serialize to write out. The keys used by serialize and deserialize are the field
 * names and must stay the same on both sides.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateNote implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateNote.class);

  public ClientInfo ci;
  public String objId;
  public Note jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Used by the stream to get an empty instance for deserialize; no array form is offered, since
   * createArray returns null.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateNote(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateNote o = (JsonMethodIXServicePortIFCreateNote) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "objId", o.objId);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateNote o = (JsonMethodIXServicePortIFCreateNote) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read member objId");
    // objId is read as a plain string under the key "objId", matching the writeString in
    // serialize.
    o.objId = is.readString(jsObj, "objId");
    if (log.isDebugEnabled())
      log.debug("read return");
    o.jsonDataStreamMethodReturn = (Note) is.readObject(jsObj, "jsonDataStreamMethodReturn");
    if (log.isDebugEnabled())
      log.debug("read exception");
    o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

  public String getInterfaceName() {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface) {
    try {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      // Any Throwable from the cast or from createNote skips this assignment and leaves
      // jsonDataStreamMethodReturn as it was.
      jsonDataStreamMethodReturn = localTargetInterface.createNote(ci, objId);
    } catch (Throwable e) {
      // getMessage may be null, and in that case no error text is recorded.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Both arguments are cleared whatever the outcome, so only the result and error fields keep
      // data for the reply.
      ci = null;
      objId = null;
    }
  }
}
