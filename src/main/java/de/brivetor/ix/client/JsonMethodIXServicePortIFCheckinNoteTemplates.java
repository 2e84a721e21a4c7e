/*
 * Carries a checkinNoteTemplates call on IXServicePortIF as a JSON message: client info, an array
 * of note templates, a note-template selector and a lock value, plus the int array the call
 * returns and any failure message. deserialize fills the fields from a JSONObject by key, and
 * execute calls the target and stores the result or the message. serialize writes every field
 * under the same keys. Since execute nulls all four inputs, a serialize after execute has only the
 * return array or the exception text left to carry.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinNoteTemplates implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinNoteTemplates.class);
    
    public ClientInfo ci;
    public NoteTemplate[] noteTemplates;
    public NoteTemplateZ ntemplZ;
    public LockZ unlockZ;
    /**
     * Written only by deserialize or a successful execute; on a fresh instance whose call throws,
     * it stays null.
     */
    public int[] jsonDataStreamMethodReturn;
    /**
     * Holds the Throwable's message on failure; it stays null if that message is null.
     */
    public String jsonDataStreamMethodException;
  
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinNoteTemplates();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The write order is input, then return, then exception; deserialize reads the same keys, so
     * the keys matter for the round trip rather than their order.
     */
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinNoteTemplates o = (JsonMethodIXServicePortIFCheckinNoteTemplates) obj;
          os.writeObject(jsObj, "ci", o.ci);
          os.writeArrayObject(jsObj, "noteTemplates", o.noteTemplates);
          os.writeObject(jsObj, "ntemplZ", o.ntemplZ);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Field keys here must match serialize's, since each value is fetched by its key string.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinNoteTemplates o = (JsonMethodIXServicePortIFCheckinNoteTemplates) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member noteTemplates");
          // The element class string must name the class the array is cast to on this line.
          o.noteTemplates = (de.brivetor.ix.client.NoteTemplate[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.NoteTemplate", "noteTemplates");
        if (log.isDebugEnabled()) log.debug("read member ntemplZ");
          o.ntemplZ = (de.brivetor.ix.client.NoteTemplateZ) is.readObject(jsObj, "ntemplZ");
        if (log.isDebugEnabled()) log.debug("read member unlockZ");
          o.unlockZ = (de.brivetor.ix.client.LockZ) is.readObject(jsObj, "unlockZ");
        if (log.isDebugEnabled()) log.debug("read return");
          o.jsonDataStreamMethodReturn = is.readArrayInt(jsObj, "jsonDataStreamMethodReturn");
        if (log.isDebugEnabled()) log.debug("read exception");
          o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled())
            log.debug(")deserialize");
    }

    /**
     * Names the interface that execute casts its target to.
     */
    public String getInterfaceName() {
      return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
                IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
                // If the cast or the call throws, this assignment is skipped and the field keeps
                // its previous value.
                jsonDataStreamMethodReturn = localTargetInterface.checkinNoteTemplates(ci, noteTemplates, ntemplZ, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              noteTemplates = null;
              ntemplZ = null;
              unlockZ = null;
          }
    }
}
