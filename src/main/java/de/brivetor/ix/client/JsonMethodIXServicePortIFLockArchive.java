/*
 * Carries one lockArchive call on IXServicePortIF as a JSON object: the arguments ci and keyId,
 * the int result, and the message of any error thrown. createObject makes an empty instance and
 * deserialize fills it from a JSONObject. execute runs the call on a target and stores the outcome
 * in that same instance. serialize writes all four fields under the same keys that deserialize
 * reads.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLockArchive 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFLockArchive.class);
    public ClientInfo ci;
    public java.lang.String keyId;
    /**
     * Holds the int that lockArchive returns. When the call throws, it keeps whatever value it
     * had, so read it together with jsonDataStreamMethodException.
     */
    public int jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFLockArchive();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Each key written here is the key deserialize reads, so renaming a key means changing both
     * methods together.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFLockArchive o=(JsonMethodIXServicePortIFLockArchive)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "keyId", o.keyId);
        os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFLockArchive o=(JsonMethodIXServicePortIFLockArchive)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read member keyId");
        o.keyId=is.readString(jsObj, "keyId");
        if(log.isDebugEnabled())log.debug("read return");
        o.jsonDataStreamMethodReturn=is.readInt(jsObj, "jsonDataStreamMethodReturn");
        if(log.isDebugEnabled())log.debug("read exception");
        o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled())log.debug(")deserialize");
    }

    public String getInterfaceName() {
       return "IXServicePortIF";
    }

    /**
     * Any Throwable is caught and only its message is kept, so nothing reaches the caller. This
     * includes a ClassCastException when the target does not implement IXServicePortIF.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            jsonDataStreamMethodReturn = localTargetInterface.lockArchive(ci, keyId);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           ci=null;
           keyId=null;
        }
    }
}
