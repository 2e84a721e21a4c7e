/*
 * Packages one checkoutDoc call on an IXServicePortIF as a single JSON-serializable object holding
 * its five arguments, its EditInfo result and an error message. deserialize reads every field from
 * a JSONObject. execute calls the target with the arguments and keeps either the result or the
 * failure message. serialize writes the same seven keys. After execute the argument fields are
 * null, so serialize then passes null for ci, objId, docId, editInfoZ and lockZ.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutDoc
   implements JsonDataStream.Serialize, IxDataStream.Method {
   /**
    * One logger per instance; it traces deserialize step by step when debug is enabled.
    */
   private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutDoc.class);
   public ClientInfo ci;
   public String objId;
   public String docId;
   public EditInfoZ editInfoZ;
   public LockZ lockZ;
   public EditInfo jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;
   
   /**
    * Returns a fresh, empty instance and ignores this object's fields, so any instance can serve
    * as a factory.
    */
   public Object createObject() throws InstantiationException, IllegalAccessException {
      return new JsonMethodIXServicePortIFCheckoutDoc();
   }
   // end createObject
   
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
      return null;
   }
   // end createArray
   
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
      // Keys here mirror those read in deserialize; renaming a key on one side alone breaks the
      // pairing.
      JsonMethodIXServicePortIFCheckoutDoc o = (JsonMethodIXServicePortIFCheckoutDoc) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeString(jsObj, "objId", o.objId);
      os.writeString(jsObj, "docId", o.docId);
      os.writeObject(jsObj, "editInfoZ", o.editInfoZ);
      os.writeObject(jsObj, "lockZ", o.lockZ);
      os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
   }
   // end serialize
   
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
      if (log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFCheckoutDoc o = (JsonMethodIXServicePortIFCheckoutDoc) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member objId");
      o.objId = is.readString(jsObj, "objId");
      if (log.isDebugEnabled()) log.debug("read member docId");
      o.docId = is.readString(jsObj, "docId");
      if (log.isDebugEnabled()) log.debug("read member editInfoZ");
      o.editInfoZ = (EditInfoZ) is.readObject(jsObj, "editInfoZ");
      if (log.isDebugEnabled()) log.debug("read member lockZ");
      o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
      if (log.isDebugEnabled()) log.debug("read return");
      // The result is read even on the request side, so a value sent in stays in place if the
      // later call fails.
      o.jsonDataStreamMethodReturn = (EditInfo) is.readObject(jsObj, "jsonDataStreamMethodReturn");
      if (log.isDebugEnabled()) log.debug("read exception");
      o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
      if (log.isDebugEnabled()) log.debug(")deserialize");
   }
   // end deserialize
   
   public String getInterfaceName() {
      // Matches the interface that execute casts its target to.
      return "IXServicePortIF";
   }
   // end getInterfaceName
   
   public void execute(Object targetInterface) {
      try {
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.checkoutDoc(ci, objId, docId, editInfoZ, lockZ);
      }
      catch (Throwable e) {
         jsonDataStreamMethodException = e.getMessage();
      }
      finally {
         // Runs on success and failure alike, dropping the argument references before the object
         // is written back.
         ci = null;
         objId = null;
         docId = null;
         editInfoZ = null;
         lockZ = null;
      }
      // end try
   }
   // end execute
}
// end class JsonMethodIXServicePortIFCheckoutDoc
