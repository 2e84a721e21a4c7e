/*
 * Represents one checkoutDocMask call on an IXServicePortIF. It holds the ci, maskId, docMaskZ and
 * lockZ arguments, the DocMask result and an error message. deserialize fills these from a
 * JSONObject, and execute invokes the target and records its result or the message of what it
 * threw. serialize writes the six keys back under the names deserialize reads. Because execute
 * nulls the arguments in a finally block, it has to come after deserialize and before serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutDocMask
   implements JsonDataStream.Serialize, IxDataStream.Method {
   private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutDocMask.class);
   public ClientInfo ci;
   public String maskId;
   public DocMaskZ docMaskZ;
   public LockZ lockZ;
   /**
    * Stays at its deserialized value when the call throws, since only the message is set then.
    */
   public DocMask jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;
   
   public Object createObject() throws InstantiationException, IllegalAccessException {
      return new JsonMethodIXServicePortIFCheckoutDocMask();
   }
   // end createObject
   
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
      // Returns null for every size, zero included, instead of an array.
      return null;
   }
   // end createArray
   
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
      // Unchecked cast: passing an object of another class throws ClassCastException before any
      // key is written.
      JsonMethodIXServicePortIFCheckoutDocMask o = (JsonMethodIXServicePortIFCheckoutDocMask) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeString(jsObj, "maskId", o.maskId);
      os.writeObject(jsObj, "docMaskZ", o.docMaskZ);
      os.writeObject(jsObj, "lockZ", o.lockZ);
      os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
   }
   // end serialize
   
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
      if (log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFCheckoutDocMask o = (JsonMethodIXServicePortIFCheckoutDocMask) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member maskId");
      o.maskId = is.readString(jsObj, "maskId");
      if (log.isDebugEnabled()) log.debug("read member docMaskZ");
      o.docMaskZ = (DocMaskZ) is.readObject(jsObj, "docMaskZ");
      if (log.isDebugEnabled()) log.debug("read member lockZ");
      o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
      if (log.isDebugEnabled()) log.debug("read return");
      o.jsonDataStreamMethodReturn = (DocMask) is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
      // A null or wrongly typed target fails inside the try, so the failure becomes a stored
      // message instead of escaping.
      try {
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.checkoutDocMask(ci, maskId, docMaskZ, lockZ);
      }
      catch (Throwable e) {
         // A throwable without a message sets this field to null, overwriting any value read by
         // deserialize.
         jsonDataStreamMethodException = e.getMessage();
      }
      finally {
         ci = null;
         maskId = null;
         docMaskZ = null;
         lockZ = null;
      }
      // end try
   }
   // end execute
}
// end class JsonMethodIXServicePortIFCheckoutDocMask
