/*
 * Wraps one deleteMapDomain call on IXServicePortIF, carrying client info, a domain name and a
 * LockZ value, so the call can move as JSON and run on a target. deserialize loads the fields,
 * execute calls the target with them and records a failure's message in
 * jsonDataStreamMethodException, and serialize writes the fields out again under matching keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteMapDomain implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteMapDomain .class);

    public ClientInfo ci;
    public String domainName;
    public LockZ unlockZ;
    public String jsonDataStreamMethodException;
    /**
     * Returns a new empty instance. deserialize casts its obj parameter to this class, so the
     * object it fills is expected to be one of these.
     */
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteMapDomain();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteMapDomain o = (JsonMethodIXServicePortIFDeleteMapDomain) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "domainName", o.domainName);
        os.writeObject(jsObj, "unlockZ", o.unlockZ);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    /**
     * A debug entry precedes each member read, so with debug on, the last "read member" entry
     * before a JSONException names the member whose read threw.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteMapDomain o = (JsonMethodIXServicePortIFDeleteMapDomain) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member domainName");      o.domainName = is.readString(jsObj, "domainName");
        if(log.isDebugEnabled()) log.debug("read member unlockZ");      o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * Runs the call and swallows any Throwable, keeping only its message. The finally block then
     * nulls ci, domainName and unlockZ whether the call succeeded or not.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteMapDomain(ci, domainName, unlockZ);
            // no result to serialize
        } catch (Throwable e) {
            jsonDataStreamMethodException = e.getMessage();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            domainName = null;
            unlockZ = null;
        }
        
    }    
}
