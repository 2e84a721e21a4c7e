/*
 * Carries one notifyServer call on IXServicePortIF as a JSON object: the client info, a
 * NotifyServerInfo message, the NotifyServerResult, and the message of any error thrown.
 * deserialize fills an instance made by createObject from a JSONObject. execute calls notifyServer
 * with ci and msg and stores the result or the error text. serialize writes all four fields back
 * under the same keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFNotifyServer 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFNotifyServer.class);
    public ClientInfo ci;
    /**
     * A structured object, so it is written and read with writeObject and readObject under the key
     * msg.
     */
    public NotifyServerInfo msg;
    public NotifyServerResult jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFNotifyServer();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * These keys must match the ones deserialize reads. All three non-string fields go through
     * writeObject.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFNotifyServer o=(JsonMethodIXServicePortIFNotifyServer)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeObject(jsObj, "msg", o.msg);
        os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFNotifyServer o=(JsonMethodIXServicePortIFNotifyServer)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read member msg");
        // Both casts here throw a ClassCastException if readObject returns a different type. A
        // null value passes both casts.
        o.msg=(NotifyServerInfo)is.readObject(jsObj, "msg");
        if(log.isDebugEnabled())log.debug("read return");
        o.jsonDataStreamMethodReturn=(NotifyServerResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
        if(log.isDebugEnabled())log.debug("read exception");
        o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled())log.debug(")deserialize");
    }

    public String getInterfaceName() {
       return "IXServicePortIF";
    }

    /**
     * Any Throwable, including one from casting the target, is turned into a message string and
     * not rethrown.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            jsonDataStreamMethodReturn = localTargetInterface.notifyServer(ci, msg);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           // Clears both arguments whether or not notifyServer threw, leaving only the result and
           // exception fields set.
           ci=null;
           msg=null;
        }
    }
}
