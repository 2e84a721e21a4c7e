/*
 * Wraps one deleteMap call on IXServicePortIF as an object that travels as JSON; the call names a
 * map domain, an id and a list of key names. deserialize copies the five arguments and the
 * exception text out of a JSONObject, execute passes them to the target and keeps any failure's
 * message, and serialize writes the same keys back. The public fields are the only state the
 * methods share, so execute works on whatever they hold, normally what deserialize put there.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteMap implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteMap .class);

    public ClientInfo ci;
    public String domainName;
    public String id;
    public String[] keyNames;
    public LockZ unlockZ;
    public String jsonDataStreamMethodException;
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteMap();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteMap o = (JsonMethodIXServicePortIFDeleteMap) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "domainName", o.domainName);
        os.writeString(jsObj, "id", o.id);
        os.writeArrayString(jsObj, "keyNames", o.keyNames);
        os.writeObject(jsObj, "unlockZ", o.unlockZ);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    /**
     * Each read is separate, so a JSONException on one key stops the method and leaves the later
     * fields as they were, which is null on an instance from createObject.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteMap o = (JsonMethodIXServicePortIFDeleteMap) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member domainName");      o.domainName = is.readString(jsObj, "domainName");
        if(log.isDebugEnabled()) log.debug("read member id");      o.id = is.readString(jsObj, "id");
        if(log.isDebugEnabled()) log.debug("read member keyNames");      o.keyNames = is.readArrayString(jsObj, "keyNames");
        if(log.isDebugEnabled()) log.debug("read member unlockZ");      o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    /**
     * Names the same interface that execute casts its target to.
     */
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * After the call or a caught Throwable, the finally block nulls every argument field, so only
     * jsonDataStreamMethodException keeps a value from this run.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteMap(ci, domainName, id, keyNames, unlockZ);
            // no result to serialize
        } catch (Throwable e) {
            jsonDataStreamMethodException = e.getMessage();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            domainName = null;
            id = null;
            keyNames = null;
            unlockZ = null;
        }
        
    }    
}
