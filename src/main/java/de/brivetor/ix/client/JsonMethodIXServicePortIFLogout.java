/*
 * Carries one logout call on IXServicePortIF as a JSON object: the client info and the message of
 * any error thrown. deserialize fills an instance made by createObject from a JSONObject. execute
 * calls logout on the target and then clears ci. serialize writes the two fields back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLogout 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFLogout.class);
    public ClientInfo ci;
    /**
     * The only outcome field, because logout returns nothing. When the call succeeds, this field
     * keeps whatever value it had.
     */
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFLogout();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Only two keys are written, ci and jsonDataStreamMethodException, and deserialize reads
     * exactly those two.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFLogout o=(JsonMethodIXServicePortIFLogout)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFLogout o=(JsonMethodIXServicePortIFLogout)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read exception");
        o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled())log.debug(")deserialize");
    }

    public String getInterfaceName() {
       return "IXServicePortIF";
    }

    /**
     * The return value of logout is not assigned, so success shows only as the absence of a new
     * message in jsonDataStreamMethodException.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            localTargetInterface.logout(ci);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           ci=null;
        }
    }
}
