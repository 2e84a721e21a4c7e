/*
 * Carries one loginAdmin call on IXServicePortIF as a JSON object: the client info, user name,
 * password, client computer and report-as user, the LoginResult, and the message of any error
 * thrown. deserialize fills an instance made by createObject from a JSONObject. execute passes the
 * five arguments to loginAdmin and keeps either the result or the error text. serialize writes
 * everything back under matching keys. The argument fields are cleared once execute finishes, so a
 * later serialize sends null for them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLoginAdmin 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFLoginAdmin.class);
    public ClientInfo ci;
    public java.lang.String userName;
    public java.lang.String userPwd;
    public java.lang.String clientComputer;
    /**
     * Serialized under its own key, reportAsUser. The field is passed as the last argument of
     * loginAdmin.
     */
    public java.lang.String reportAsUser;
    public LoginResult jsonDataStreamMethodReturn;
    /**
     * Set only when execute catches something, and it holds just getMessage(), not the exception
     * itself.
     */
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFLoginAdmin();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Field keys and their set must match deserialize one for one. The result goes through
     * writeObject because LoginResult is an object, not a string.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFLoginAdmin o=(JsonMethodIXServicePortIFLoginAdmin)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "userName", o.userName);
        os.writeString(jsObj, "userPwd", o.userPwd);
        os.writeString(jsObj, "clientComputer", o.clientComputer);
        os.writeString(jsObj, "reportAsUser", o.reportAsUser);
        os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFLoginAdmin o=(JsonMethodIXServicePortIFLoginAdmin)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read member userName");
        o.userName=is.readString(jsObj, "userName");
        if(log.isDebugEnabled())log.debug("read member userPwd");
        o.userPwd=is.readString(jsObj, "userPwd");
        if(log.isDebugEnabled())log.debug("read member clientComputer");
        o.clientComputer=is.readString(jsObj, "clientComputer");
        if(log.isDebugEnabled())log.debug("read member reportAsUser");
        o.reportAsUser=is.readString(jsObj, "reportAsUser");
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
     * Every Throwable from the cast or from loginAdmin is turned into a message string and never
     * rethrown.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            jsonDataStreamMethodReturn = localTargetInterface.loginAdmin(ci, userName, userPwd, clientComputer, reportAsUser);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           ci=null;
           userName=null;
           userPwd=null;
           clientComputer=null;
           reportAsUser=null;
        }
    }
}
