/*
 * Wraps one deleteReport call on IXServicePortIF as an object that can be read from and written to
 * JSON; the call takes client info and an end date string and no LockZ. deserialize fills the two
 * arguments and the exception text, execute runs the call and keeps any failure's message, and
 * serialize writes the three fields back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteReport implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteReport .class);

    public ClientInfo ci;
    /**
     * Passed to deleteReport as a plain string. No parsing or date check is done here.
     */
    public String endDateISO;
    public String jsonDataStreamMethodException;
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFDeleteReport();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFDeleteReport o = (JsonMethodIXServicePortIFDeleteReport) obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "endDateISO", o.endDateISO);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }
    /**
     * A debug entry precedes each member read, so with debug on, the last entry before a
     * JSONException names the member that failed.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if(log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFDeleteReport o = (JsonMethodIXServicePortIFDeleteReport) obj;
        if(log.isDebugEnabled()) log.debug("read member ci");      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
        if(log.isDebugEnabled()) log.debug("read member endDateISO");      o.endDateISO = is.readString(jsObj, "endDateISO");
        if(log.isDebugEnabled()) log.debug("read exception");      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
    public String getInterfaceName() {
        return "IXServicePortIF";
    }
    /**
     * Catching Throwable keeps every failure inside execute, a failed cast included. The finally
     * block then clears ci and endDateISO on both paths.
     */
    public void execute(Object targetInterface) {
        try {
            // make cast local
            IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
            localTargetInterface.deleteReport(ci, endDateISO);
            // no result to serialize
        } catch (Throwable e) {
            jsonDataStreamMethodException = e.getMessage();
            return;
        } finally {
            // at the end of each method always free:
            ci = null;
            endDateISO = null;
        }
        
    }    
}
