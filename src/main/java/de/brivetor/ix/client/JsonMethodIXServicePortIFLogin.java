/*
 * Carries one login call on IXServicePortIF as a JSON object: the client info, user name,
 * password, client computer and run-as user, the LoginResult, and the message of any error thrown.
 * deserialize fills an instance made by createObject from a JSONObject. execute calls login on the
 * target with those five values and stores the result or the error text. serialize writes every
 * field back under the keys deserialize reads. After execute, only the result and exception fields
 * still hold data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFLogin 
  implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log=LogFactory.getLog(JsonMethodIXServicePortIFLogin.class);
    public ClientInfo ci;
    public java.lang.String userName;
    /**
     * The password travels in the JSON as a plain string under the key userPwd. The finally block
     * in execute nulls it, so it does not stay on the instance after the call.
     */
    public java.lang.String userPwd;
    public java.lang.String clientComputer;
    public java.lang.String runAsUser;
    /**
     * Left unchanged when login throws. In that case the error text is in
     * jsonDataStreamMethodException instead.
     */
    public LoginResult jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFLogin();
    }

    public Object createArray( int size ) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Writes the five arguments, then the result and the error message. The keys must stay
     * identical to those in deserialize, or a round trip loses the field.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFLogin o=(JsonMethodIXServicePortIFLogin)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeString(jsObj, "userName", o.userName);
        os.writeString(jsObj, "userPwd", o.userPwd);
        os.writeString(jsObj, "clientComputer", o.clientComputer);
        os.writeString(jsObj, "runAsUser", o.runAsUser);
        os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj)  throws JSONException {
        if(log.isDebugEnabled())log.debug("deserialize(");
        JsonMethodIXServicePortIFLogin o=(JsonMethodIXServicePortIFLogin)obj;
        if(log.isDebugEnabled())log.debug("read member ci");
        o.ci=(ClientInfo)is.readObject(jsObj, "ci");
        if(log.isDebugEnabled())log.debug("read member userName");
        o.userName=is.readString(jsObj, "userName");
        if(log.isDebugEnabled())log.debug("read member userPwd");
        o.userPwd=is.readString(jsObj, "userPwd");
        if(log.isDebugEnabled())log.debug("read member clientComputer");
        o.clientComputer=is.readString(jsObj, "clientComputer");
        if(log.isDebugEnabled())log.debug("read member runAsUser");
        o.runAsUser=is.readString(jsObj, "runAsUser");
        if(log.isDebugEnabled())log.debug("read return");
        // The cast requires readObject to give a LoginResult or null. Any other type makes
        // deserialize throw a ClassCastException.
        o.jsonDataStreamMethodReturn=(LoginResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
        if(log.isDebugEnabled())log.debug("read exception");
        o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
        if(log.isDebugEnabled())log.debug(")deserialize");
    }

    public String getInterfaceName() {
       return "IXServicePortIF";
    }

    /**
     * The cast and the call both sit inside the try, so a wrong target type or any failure in
     * login ends up only as a message string.
     */
    public void execute( Object targetInterface) {
        try {
            IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
            jsonDataStreamMethodReturn = localTargetInterface.login(ci, userName, userPwd, clientComputer, runAsUser);
        } catch ( java.lang.Throwable e) {
            jsonDataStreamMethodException=e.getMessage();
        } finally {
           ci=null;
           userName=null;
           userPwd=null;
           clientComputer=null;
           runAsUser=null;
        }
    }
}
