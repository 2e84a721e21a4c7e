/*
 * Carries one loginKerberos call on IXServicePortIF as a JSON object: the client info, a byte
 * array ticket, the client computer, the LoginResult, and the message of any error thrown.
 * deserialize fills an instance made by createObject from a JSONObject. execute calls
 * loginKerberos with those three values and stores the result or the error text. serialize writes
 * everything back under the keys deserialize reads. The arguments are dropped once execute
 * returns.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLoginKerberos 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFLoginKerberos.class);
    public ClientInfo ci;
    /**
     * Raw bytes, moved with writeArrayByte and readArrayByte rather than as a string. execute
     * hands this same array reference to loginKerberos.
     */
    public byte[] ticket;
    public java.lang.String clientComputer;
    public LoginResult jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFLoginKerberos();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Field keys and their set must match deserialize exactly. The ticket uses the byte array
     * writer, not writeString.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFLoginKerberos o=(JsonMethodIXServicePortIFLoginKerberos)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeArrayByte(jsObj, "ticket", o.ticket);
        os.writeString(jsObj, "clientComputer", o.clientComputer);
        os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFLoginKerberos o=(JsonMethodIXServicePortIFLoginKerberos)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read member ticket");
        o.ticket=is.readArrayByte(jsObj, "ticket");
        if(log.isDebugEnabled())log.debug("read member clientComputer");
        o.clientComputer=is.readString(jsObj, "clientComputer");
        if(log.isDebugEnabled())log.debug("read return");
        // A value that is not a LoginResult makes this cast throw a ClassCastException out of
        // deserialize.
        o.jsonDataStreamMethodReturn=(LoginResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
        if(log.isDebugEnabled())log.debug("read exception");
        o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled())log.debug(")deserialize");
    }

    public String getInterfaceName() {
       return "IXServicePortIF";
    }

    /**
     * Any Throwable from the cast or from loginKerberos is caught and only its message is kept.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            jsonDataStreamMethodReturn = localTargetInterface.loginKerberos(ci, ticket, clientComputer);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           ci=null;
           ticket=null;
           clientComputer=null;
        }
    }
}
