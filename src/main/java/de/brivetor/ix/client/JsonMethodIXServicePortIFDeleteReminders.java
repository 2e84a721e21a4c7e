/*
 * Wraps one deleteReminders call on IXServicePortIF, whose ids are ints rather than strings, as an
 * object that can be read from and written to JSON. deserialize fills the fields, execute calls
 * the target with them and keeps the message of any failure, and serialize writes them back under
 * their field names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteReminders implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteReminders .class);

    public ClientInfo ci;
    /**
     * Written with writeArrayInt and read with readArrayInt, the int counterparts of the
     * string-array calls.
     */
    public int[] reminderIds;
    public LockZ unlockZ;
    public String jsonDataStreamMethodException;
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteReminders();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    /**
     * Writes the four fields in the order deserialize reads them.
     */
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteReminders o = (JsonMethodIXServicePortIFDeleteReminders) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeArrayInt(jsObj, "reminderIds", o.reminderIds);
        os.writeObject(jsObj, "unlockZ", o.unlockZ);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    /**
     * Casts obj to this class first, so passing any other type ends in a ClassCastException before
     * any key is read.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteReminders o = (JsonMethodIXServicePortIFDeleteReminders) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member reminderIds");      o.reminderIds = is.readArrayInt(jsObj, "reminderIds");
        if(log.isDebugEnabled()) log.debug("read member unlockZ");      o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * The finally block nulls ci and unlockZ whether the call returns or throws.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteReminders(ci, reminderIds, unlockZ);
            // no result to serialize
        } catch (Throwable e) {
            // Replaces the exception text read from the input with the caught Throwable's message.
            jsonDataStreamMethodException = e.getMessage();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            unlockZ = null;
        }
        
    }    
}
