/*
 * Wraps one deleteNotes call on IXServicePortIF, carrying an array of note ids, so the call can be
 * decoded from JSON, run against a target and encoded again. deserialize fills ci, noteIds,
 * unlockZ and the exception text. execute passes the three arguments to the target and keeps a
 * failure's message, and serialize writes the four fields under keys equal to their names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteNotes implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteNotes .class);

    public ClientInfo ci;
    public String[] noteIds;
    public LockZ unlockZ;
    public String jsonDataStreamMethodException;
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteNotes();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteNotes o = (JsonMethodIXServicePortIFDeleteNotes) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeArrayString(jsObj, "noteIds", o.noteIds);
        os.writeObject(jsObj, "unlockZ", o.unlockZ);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    /**
     * Reads the keys in the same order serialize writes them. A JSONException from any read leaves
     * the later fields untouched.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteNotes o = (JsonMethodIXServicePortIFDeleteNotes) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member noteIds");      o.noteIds = is.readArrayString(jsObj, "noteIds");
        if(log.isDebugEnabled()) log.debug("read member unlockZ");      o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    /**
     * Names the interface that execute casts its target to.
     */
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * Any Throwable, including a ClassCastException from the cast, is caught and reduced to its
     * message. Nothing is rethrown, so callers learn of a failure only through
     * jsonDataStreamMethodException.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteNotes(ci, noteIds, unlockZ);
            // no result to serialize
        } catch (Throwable e) {
            // Overwrites any exception text that came in with the input.
            jsonDataStreamMethodException = e.getMessage();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            noteIds = null;
            unlockZ = null;
        }
        
    }    
}
