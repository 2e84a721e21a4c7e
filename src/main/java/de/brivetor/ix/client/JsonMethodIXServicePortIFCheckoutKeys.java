/*
 * Carries one checkoutKeys call on an IXServicePortIF, which takes ci, an array of ids and lockZ
 * and produces a KeyInfo array, together with a slot for the failure message. deserialize reads
 * all five fields from a JSONObject. execute calls the target and stores the array or the message.
 * serialize writes the same keys out again. Arguments are cleared at the end of execute, so only
 * the outcome is left for serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutKeys
   implements JsonDataStream.Serialize, IxDataStream.Method {
   /**
    * Per-instance logger, used only for debug tracing in deserialize.
    */
   private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutKeys.class);
   public ClientInfo ci;
   public String[] ids;
   public LockZ lockZ;
   public KeyInfo[] jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;
   
   /**
    * Creates a fresh instance on each call; this object's own fields are not copied.
    */
   public Object createObject() throws InstantiationException, IllegalAccessException {
      return new JsonMethodIXServicePortIFCheckoutKeys();
   }
   // end createObject
   
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
      return null;
   }
   // end createArray
   
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
      JsonMethodIXServicePortIFCheckoutKeys o = (JsonMethodIXServicePortIFCheckoutKeys) obj;
      os.writeObject(jsObj, "ci", o.ci);
      // ids is written as an array of strings under the same key that deserialize reads with
      // readArrayString.
      os.writeArrayString(jsObj, "ids", o.ids);
      os.writeObject(jsObj, "lockZ", o.lockZ);
      os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
   }
   // end serialize
   
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
      if (log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFCheckoutKeys o = (JsonMethodIXServicePortIFCheckoutKeys) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member ids");
      o.ids = is.readArrayString(jsObj, "ids");
      if (log.isDebugEnabled()) log.debug("read member lockZ");
      o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
      if (log.isDebugEnabled()) log.debug("read return");
      // The fully qualified element class name given here has to agree with the KeyInfo[] cast.
      o.jsonDataStreamMethodReturn = (KeyInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyInfo", "jsonDataStreamMethodReturn");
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
      try {
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.checkoutKeys(ci, ids, lockZ);
      }
      catch (Throwable e) {
         // Any Throwable, errors included, is turned into its message here, so execute itself does
         // not pass the failure on.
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
// end class JsonMethodIXServicePortIFCheckoutKeys
