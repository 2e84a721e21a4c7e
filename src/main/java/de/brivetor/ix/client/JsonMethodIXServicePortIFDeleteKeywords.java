/*
 * Wraps one deleteKeywords call on IXServicePortIF as an object that can be read from and written
 * to JSON. deserialize fills the argument fields from a JSONObject, execute hands them to the
 * target and keeps any failure's message, and serialize writes the fields out under the same keys.
 * These public fields are the state the three methods share, so execute reads whatever deserialize
 * left in them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteKeywords implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteKeywords .class);

    public ClientInfo ci;
    public String[] kwids;
    public LockZ unlockZ;
    /**
     * Holds whatever the input carried until execute catches a Throwable and overwrites it with
     * that Throwable's message.
     */
    public String jsonDataStreamMethodException;
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteKeywords();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    /**
     * Writes each field under its own name, exception text last, in the same key order deserialize
     * reads.
     */
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteKeywords o = (JsonMethodIXServicePortIFDeleteKeywords) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeArrayString(jsObj, "kwids", o.kwids);
        os.writeObject(jsObj, "unlockZ", o.unlockZ);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteKeywords o = (JsonMethodIXServicePortIFDeleteKeywords) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member kwids");      o.kwids = is.readArrayString(jsObj, "kwids");
        if(log.isDebugEnabled()) log.debug("read member unlockZ");      o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * The cast sits inside the try, so a target that is not an IXServicePortIF ends in the catch
     * like any other failure. The finally block clears the arguments on both paths.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteKeywords(ci, kwids, unlockZ);
            // no result to serialize
        } catch (Throwable e) {
            jsonDataStreamMethodException = e.getMessage();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            kwids = null;
            unlockZ = null;
        }
        
    }    
}
