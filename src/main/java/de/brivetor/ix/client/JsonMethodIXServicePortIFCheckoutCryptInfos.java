/*
 * Wraps one checkoutCryptInfos call on an IXServicePortIF as an object that holds its arguments,
 * its result and an error message. deserialize fills all five fields from a JSONObject. execute
 * runs the call against a target and stores either the result or the message of what it threw.
 * serialize writes the same keys back out. Because execute clears the arguments, the fields only
 * make sense in the order read, execute, write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutCryptInfos
   implements JsonDataStream.Serialize, IxDataStream.Method {
   private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutCryptInfos.class);
   public ClientInfo ci;
   public String[] ids;
   public LockZ lockZ;
   /**
    * Set only by a successful execute; after a failure it keeps whatever deserialize read.
    */
   public CryptInfo[] jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;
   
   public Object createObject() throws InstantiationException, IllegalAccessException {
      return new JsonMethodIXServicePortIFCheckoutCryptInfos();
   }
   // end createObject
   
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
      // No array is built; any size, zero included, yields null.
      return null;
   }
   // end createArray
   
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
      JsonMethodIXServicePortIFCheckoutCryptInfos o = (JsonMethodIXServicePortIFCheckoutCryptInfos) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeArrayString(jsObj, "ids", o.ids);
      os.writeObject(jsObj, "lockZ", o.lockZ);
      os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
   }
   // end serialize
   
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
      if (log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFCheckoutCryptInfos o = (JsonMethodIXServicePortIFCheckoutCryptInfos) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member ids");
      o.ids = is.readArrayString(jsObj, "ids");
      if (log.isDebugEnabled()) log.debug("read member lockZ");
      o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
      if (log.isDebugEnabled()) log.debug("read return");
      // The element class is given by its fully qualified name, and that name must agree with the
      // CryptInfo[] cast.
      o.jsonDataStreamMethodReturn = (CryptInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.CryptInfo", "jsonDataStreamMethodReturn");
      if (log.isDebugEnabled()) log.debug("read exception");
      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
      if (log.isDebugEnabled()) log.debug(")deserialize");
   }
   // end deserialize
   
   public String getInterfaceName() {
      return "IXServicePortIF";
   }
   // end getInterfaceName
   
   public void execute(Object targetInterface) {
      // The cast sits inside the try, so a wrong target type or a null target ends as a caught
      // exception whose message is stored.
      try {
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.checkoutCryptInfos(ci, ids, lockZ);
      }
      catch (Throwable e) {
         // Throwable is caught, so errors become messages too; a throwable with a null message
         // leaves this field null.
         jsonDataStreamMethodException = e.getMessage();
      }
      finally {
         ci = null;
         ids = null;
         lockZ = null;
      }
      // end try
   }
   // end execute
}
// end class JsonMethodIXServicePortIFCheckoutCryptInfos
