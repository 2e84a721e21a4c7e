/*
 * Wraps a createNote2 call on IXServicePortIF whose arguments are a ClientInfo, an object id, an
 * int note type and a template id, and whose result is a Note. deserialize reads the four
 * arguments plus the result and error fields from a JSONObject. execute passes the arguments to
 * the target and keeps the Note or the exception message. serialize writes the six fields back
 * under their own names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateNote2 implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateNote2.class);

  public ClientInfo ci;
  public String objId;
  /**
   * Being a primitive, noteType reads back through readInt and cannot be cleared to null after
   * execute.
   */
  public int noteType;
  public String templId;
  public Note jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Factory for an empty instance that deserialize fills; createArray returns null.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateNote2(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateNote2 o = (JsonMethodIXServicePortIFCreateNote2) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "objId", o.objId);
    os.writeInt(jsObj, "noteType", o.noteType);
    os.writeString(jsObj, "templId", o.templId);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateNote2 o = (JsonMethodIXServicePortIFCreateNote2) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read member objId");
    o.objId = is.readString(jsObj, "objId");
    if (log.isDebugEnabled())
      log.debug("read member noteType");
    // Read between objId and templId, in the same order serialize writes them.
    o.noteType = is.readInt(jsObj, "noteType");
    if (log.isDebugEnabled())
      log.debug("read member templId");
    o.templId = is.readString(jsObj, "templId");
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
      // Arguments go to createNote2 in the order ci, objId, noteType, templId; swapping the two
      // string ids would still compile.
      jsonDataStreamMethodReturn = localTargetInterface.createNote2(ci, objId, noteType, templId);
    } catch (Throwable e) {
      // Any Throwable, including a failed cast of the target, ends up here as its message only,
      // which may be null.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // The three reference arguments are dropped after the call, but noteType keeps its value and
      // is still written by a later serialize.
      ci = null;
      objId = null;
      templId = null;
    }
  }
}
