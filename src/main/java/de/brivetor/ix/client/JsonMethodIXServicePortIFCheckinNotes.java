/*
 * Carries a checkinNotes call on IXServicePortIF as a JSON message: client info, a string objId,
 * an array of notes, a note selector and a lock value, along with the int array the call returns
 * and any failure message. deserialize fills the public fields from a JSONObject by key, and
 * execute passes the five inputs to the target and stores the result or the message. serialize
 * writes all fields back under the same keys. execute nulls every input, objId included since it
 * is a String here, so a later serialize carries only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinNotes implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinNotes.class);
    
    public ClientInfo ci;
    /**
     * A String here, unlike an int id, so execute's finally block can null it along with the other
     * inputs.
     */
    public String objId;
    public Note[] notes;
    public NoteZ noteZ;
    public LockZ unlockZ;
    /**
     * Set by deserialize or a successful execute; it stays null on a fresh instance whose call
     * throws.
     */
    public int[] jsonDataStreamMethodReturn;
    /**
     * Holds the Throwable's message after a failed call; a null message leaves this null as well.
     */
    public String jsonDataStreamMethodException;
  
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinNotes();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinNotes o = (JsonMethodIXServicePortIFCheckinNotes) obj;
          os.writeObject(jsObj, "ci", o.ci);
          os.writeString(jsObj, "objId", o.objId);
          os.writeArrayObject(jsObj, "notes", o.notes);
          os.writeObject(jsObj, "noteZ", o.noteZ);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Keys must match the ones serialize writes, since each field is read by its key string.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinNotes o = (JsonMethodIXServicePortIFCheckinNotes) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member objId");
          o.objId = is.readString(jsObj, "objId");
        if (log.isDebugEnabled()) log.debug("read member notes");
          // The element class string must name the same class as the Note array cast.
          o.notes = (de.brivetor.ix.client.Note[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Note", "notes");
        if (log.isDebugEnabled()) log.debug("read member noteZ");
          o.noteZ = (de.brivetor.ix.client.NoteZ) is.readObject(jsObj, "noteZ");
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
                // Arguments go in the order checkinNotes declares; if it throws, the return field
                // keeps its prior value.
                jsonDataStreamMethodReturn = localTargetInterface.checkinNotes(ci, objId, notes, noteZ, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              // Cleared like the object inputs, so a serialize after execute holds no objId.
              objId = null;
              notes = null;
              noteZ = null;
              unlockZ = null;
          }
    }
}
