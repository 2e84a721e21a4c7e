/*
 * Wraps a createNoteTemplate call on IXServicePortIF that takes a ClientInfo and a user id and
 * returns a NoteTemplate. Incoming JSON is read by deserialize into the public fields, and execute
 * calls the target with them. execute stores either the NoteTemplate or the text of the failure.
 * serialize emits the same fields under keys equal to their names, so both directions share one
 * field layout.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateNoteTemplate implements JsonDataStream.Serialize, IxDataStream.Method {
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateNoteTemplate.class);

  public ClientInfo ci;
  public String userId;
  public NoteTemplate jsonDataStreamMethodReturn;
  public String jsonDataStreamMethodException;

  /**
   * Supplies a fresh instance for deserialize to populate; createArray returns null, so no arrays
   * of this type are made here.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCreateNoteTemplate(); }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    JsonMethodIXServicePortIFCreateNoteTemplate o = (JsonMethodIXServicePortIFCreateNoteTemplate) obj;
    os.writeObject(jsObj, "ci", o.ci);
    os.writeString(jsObj, "userId", o.userId);
    os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
    os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    JsonMethodIXServicePortIFCreateNoteTemplate o = (JsonMethodIXServicePortIFCreateNoteTemplate) obj;
    if (log.isDebugEnabled())
      log.debug("read member ci");
    o.ci = (ClientInfo) is.readObject(jsObj, "ci");
    if (log.isDebugEnabled())
      log.debug("read member userId");
    o.userId = is.readString(jsObj, "userId");
    if (log.isDebugEnabled())
      log.debug("read return");
    // The cast to NoteTemplate fails with ClassCastException if the stream yields another type for
    // this key.
    o.jsonDataStreamMethodReturn = (NoteTemplate) is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      // On any Throwable this assignment does not happen, and the return field keeps whatever
      // value it held before.
      jsonDataStreamMethodReturn = localTargetInterface.createNoteTemplate(ci, userId);
    } catch (Throwable e) {
      // Only the message survives; a Throwable with a null message leaves this field null as well.
      jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clearing ci and userId in finally means a later serialize passes null for both, whether or
      // not createNoteTemplate succeeded.
      ci = null;
      userId = null;
    }
  }
}
