/*
 * Carries one loginEloProf call on IXServicePortIF as a JSON object: the client info, an int user
 * id, a certificate string, the client computer, the LoginResult, and the message of any error
 * thrown. deserialize fills an instance made by createObject from a JSONObject. execute passes the
 * four arguments to loginEloProf and records either the result or the error text. serialize writes
 * all fields back under the keys deserialize reads.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLoginEloProf 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFLoginEloProf.class);
    public ClientInfo ci;
    /**
     * A primitive int, written with writeInt and read with readInt. execute cannot null it, so it
     * keeps its value after the call.
     */
    public int userId;
    /**
     * Sent as a plain string under the key certificate and passed through to loginEloProf
     * unchanged.
     */
    public java.lang.String certificate;
    public java.lang.String clientComputer;
    public LoginResult jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFLoginEloProf();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The keys written here must stay identical to the ones deserialize reads, including the int
     * key userId.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFLoginEloProf o=(JsonMethodIXServicePortIFLoginEloProf)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeInt(jsObj, "userId", o.userId);
        os.writeString(jsObj, "certificate", o.certificate);
        os.writeString(jsObj, "clientComputer", o.clientComputer);
        os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFLoginEloProf o=(JsonMethodIXServicePortIFLoginEloProf)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read member userId");
        o.userId=is.readInt(jsObj, "userId");
        if(log.isDebugEnabled())log.debug("read member certificate");
        o.certificate=is.readString(jsObj, "certificate");
        if(log.isDebugEnabled())log.debug("read member clientComputer");
        o.clientComputer=is.readString(jsObj, "clientComputer");
        if(log.isDebugEnabled())log.debug("read return");
        // The cast requires a LoginResult or null. Any other type makes deserialize throw a
        // ClassCastException.
        o.jsonDataStreamMethodReturn=(LoginResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
        if(log.isDebugEnabled())log.debug("read exception");
        o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled())log.debug(")deserialize");
    }

    public String getInterfaceName() {
       return "IXServicePortIF";
    }

    /**
     * Every Throwable, including a ClassCastException for a target that is not an IXServicePortIF,
     * is reduced to its message. Nothing propagates out of execute.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            jsonDataStreamMethodReturn = localTargetInterface.loginEloProf(ci, userId, certificate, clientComputer);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           ci=null;
           certificate=null;
           clientComputer=null;
        }
    }
}
