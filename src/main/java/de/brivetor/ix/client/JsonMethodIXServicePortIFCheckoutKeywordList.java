/*
 * Holds one checkoutKeywordList call on an IXServicePortIF: the arguments ci, kwid, keywordZ, max
 * and lockZ, a KeywordList result and an error message. deserialize fills the fields from a
 * JSONObject. execute invokes the target and keeps the result or the message of anything thrown.
 * serialize writes the seven keys back under the names deserialize uses. execute nulls the object
 * arguments afterwards, so serialize sees them as null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutKeywordList
   implements JsonDataStream.Serialize, IxDataStream.Method {
   private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutKeywordList.class);
   public ClientInfo ci;
   public String kwid;
   public KeywordZ keywordZ;
   /**
    * A primitive, so it starts at 0 on a new instance and cannot be cleared to null.
    */
   public int max;
   public LockZ lockZ;
   public KeywordList jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;
   
   public Object createObject() throws InstantiationException, IllegalAccessException {
      return new JsonMethodIXServicePortIFCheckoutKeywordList();
   }
   // end createObject
   
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
      // Returns null for any size rather than an array.
      return null;
   }
   // end createArray
   
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
      JsonMethodIXServicePortIFCheckoutKeywordList o = (JsonMethodIXServicePortIFCheckoutKeywordList) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeString(jsObj, "kwid", o.kwid);
      os.writeObject(jsObj, "keywordZ", o.keywordZ);
      // Written as an int under "max"; after execute it is still the value the call used, so 50
      // stays 50 while kwid becomes null.
      os.writeInt(jsObj, "max", o.max);
      os.writeObject(jsObj, "lockZ", o.lockZ);
      os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
   }
   // end serialize
   
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
      if (log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFCheckoutKeywordList o = (JsonMethodIXServicePortIFCheckoutKeywordList) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member kwid");
      o.kwid = is.readString(jsObj, "kwid");
      if (log.isDebugEnabled()) log.debug("read member keywordZ");
      o.keywordZ = (KeywordZ) is.readObject(jsObj, "keywordZ");
      if (log.isDebugEnabled()) log.debug("read member max");
      // readInt fills the primitive directly, with no cast, unlike the object reads around it.
      o.max = is.readInt(jsObj, "max");
      if (log.isDebugEnabled()) log.debug("read member lockZ");
      o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
      if (log.isDebugEnabled()) log.debug("read return");
      o.jsonDataStreamMethodReturn = (KeywordList) is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
         // max is passed by value, so the target cannot change this field through the call.
         jsonDataStreamMethodReturn = localTargetInterface.checkoutKeywordList(ci, kwid, keywordZ, max, lockZ);
      }
      catch (Throwable e) {
         jsonDataStreamMethodException = e.getMessage();
      }
      finally {
         // max is left out because an int cannot be null; the object arguments are dropped whether
         // or not the call succeeded.
         ci = null;
         kwid = null;
         keywordZ = null;
         lockZ = null;
      }
      // end try
   }
   // end execute
}
// end class JsonMethodIXServicePortIFCheckoutKeywordList
