/*
 * Wraps one deleteNoteTemplates call on IXServicePortIF, with a user id and an array of template
 * ids, as an object that can be read from and written to JSON. deserialize fills the fields from a
 * JSONObject, execute invokes the target with them and stores the text of any failure, and
 * serialize writes all fields back under their own names. The public fields are the state shared
 * by these steps. execute clears the arguments afterwards, leaving the exception text as the only
 * outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteNoteTemplates implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteNoteTemplates .class);

    public ClientInfo ci;
    public String userId;
    public String[] ids;
    public LockZ unlockZ;
    /**
     * Keeps the value deserialize read until a failure in execute replaces it.
     */
    public String jsonDataStreamMethodException;
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteNoteTemplates();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    /**
     * Uses writeObject for the ClientInfo and LockZ fields, writeArrayString for ids and
     * writeString for the rest, so each key's JSON shape follows its field type.
     */
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteNoteTemplates o = (JsonMethodIXServicePortIFDeleteNoteTemplates) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "userId", o.userId);
        os.writeArrayString(jsObj, "ids", o.ids);
        os.writeObject(jsObj, "unlockZ", o.unlockZ);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteNoteTemplates o = (JsonMethodIXServicePortIFDeleteNoteTemplates) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member userId");      o.userId = is.readString(jsObj, "userId");
        if(log.isDebugEnabled()) log.debug("read member ids");      o.ids = is.readArrayString(jsObj, "ids");
        if(log.isDebugEnabled()) log.debug("read member unlockZ");      o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * The success path and the caught failure both run the finally block, so the four argument
     * fields are null once execute returns.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteNoteTemplates(ci, userId, ids, unlockZ);
            // no result to serialize
        } catch (Throwable e) {
            // Any Throwable, Errors included, is caught and reduced to its message. A null message
            // is replaced by the Throwable's string form, so the field is never left null.
            jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            userId = null;
            ids = null;
            unlockZ = null;
        }
        
    }    
}
