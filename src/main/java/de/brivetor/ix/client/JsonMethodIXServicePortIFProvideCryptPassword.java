/*
 * Transports a provideCryptPassword call on IXServicePortIF, which hands the service a password
 * for a named encryption set and returns nothing. Because the call is void there is no return
 * field, and the reply consists only of jsonDataStreamMethodException. serialize and deserialize
 * map ci, encryptionSet, pwd and the message to keys of the same names. execute clears all three
 * arguments in finally once the call ends.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFProvideCryptPassword implements JsonDataStream.Serialize, IxDataStream.Method{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFProvideCryptPassword.class);
  public ClientInfo ci;
  public String encryptionSet;
  /**
   * Password passed to the service; written as a string under the key pwd and set to null by
   * execute.
   */
  public String pwd;
  public String jsonDataStreamMethodException;
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException{
    return new JsonMethodIXServicePortIFProvideCryptPassword();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException{
    return null;
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
    JsonMethodIXServicePortIFProvideCryptPassword o = (JsonMethodIXServicePortIFProvideCryptPassword)obj;
    os.writeObject(jsObj, "ci" , o.ci);
    os.writeString(jsObj, "encryptionSet" , o.encryptionSet);
    os.writeString(jsObj, "pwd" , o.pwd);
    os.writeString(jsObj, "jsonDataStreamMethodException" , o.jsonDataStreamMethodException);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
    if(log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFProvideCryptPassword o = (JsonMethodIXServicePortIFProvideCryptPassword)obj;
      if(log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo)is.readObject(jsObj, "ci");
      if(log.isDebugEnabled()) log.debug("read member encryptionSet");
      o.encryptionSet = is.readString( jsObj, "encryptionSet" );
      if(log.isDebugEnabled()) log.debug("read member pwd");
      o.pwd = is.readString( jsObj, "pwd" );
      if(log.isDebugEnabled()) log.debug("read exception");
      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
  
  @Override
  public String getInterfaceName(){
    return "IXServicePortIF";
  }
  
  @Override
  public void execute(Object targetInterface){
    try{
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      // The outcome of this void call shows only through whether the message field gets set.
      localTargetInterface.provideCryptPassword(ci, encryptionSet, pwd);
    }catch(Throwable e){
      // Unlike a bare getMessage, this falls back to toString when the message is null, so a
      // failure without a message still leaves text; a NullPointerException with no message, for
      // example, yields its class name.
      jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
    }finally{
      ci = null;
      encryptionSet = null;
      pwd = null;
    }
  }
}
