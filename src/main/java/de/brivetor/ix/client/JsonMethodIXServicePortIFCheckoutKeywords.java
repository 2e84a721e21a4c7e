/*
 * Wraps one checkoutKeywords call on an IXServicePortIF. It holds ci, an array of keyword ids,
 * keywordZ, max and lockZ as arguments, along with a Keyword array result and an error message.
 * deserialize reads all seven fields from a JSONObject, and execute runs the call on a target and
 * stores the array or the throwable's message. serialize writes the same keys out. The finally
 * block in execute clears every object argument, so arguments must be read before execute and are
 * gone by the time serialize runs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckoutKeywords
   implements JsonDataStream.Serialize, IxDataStream.Method {
   private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutKeywords.class);
   public ClientInfo ci;
   public String[] kwids;
   public KeywordZ keywordZ;
   public int max;
   public LockZ lockZ;
   /**
    * Keeps its deserialized value if the call throws, because only the message is assigned in that
    * case.
    */
   public Keyword[] jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;
   
   public Object createObject() throws InstantiationException, IllegalAccessException {
      return new JsonMethodIXServicePortIFCheckoutKeywords();
   }
   // end createObject
   
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
      // No array is created; every size, zero included, gives null.
      return null;
   }
   // end createArray
   
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
      JsonMethodIXServicePortIFCheckoutKeywords o = (JsonMethodIXServicePortIFCheckoutKeywords) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeArrayString(jsObj, "kwids", o.kwids);
      os.writeObject(jsObj, "keywordZ", o.keywordZ);
      // max goes out as a plain int and is not nulled by execute, so it keeps the value passed to
      // the call.
      os.writeInt(jsObj, "max", o.max);
      os.writeObject(jsObj, "lockZ", o.lockZ);
      os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
   }
   // end serialize
   
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
      if (log.isDebugEnabled()) log.debug("deserialize(");
      JsonMethodIXServicePortIFCheckoutKeywords o = (JsonMethodIXServicePortIFCheckoutKeywords) obj;
      if (log.isDebugEnabled()) log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled()) log.debug("read member kwids");
      o.kwids = is.readArrayString(jsObj, "kwids");
      if (log.isDebugEnabled()) log.debug("read member keywordZ");
      o.keywordZ = (KeywordZ) is.readObject(jsObj, "keywordZ");
      if (log.isDebugEnabled()) log.debug("read member max");
      o.max = is.readInt(jsObj, "max");
      if (log.isDebugEnabled()) log.debug("read member lockZ");
      o.lockZ = (LockZ) is.readObject(jsObj, "lockZ");
      if (log.isDebugEnabled()) log.debug("read return");
      // The element class is named by its fully qualified string, which must match the Keyword[]
      // cast.
      o.jsonDataStreamMethodReturn = (Keyword[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Keyword", "jsonDataStreamMethodReturn");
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
         // The cast is inside the try, so a null or wrongly typed target becomes a stored message
         // instead of an exception from execute.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.checkoutKeywords(ci, kwids, keywordZ, max, lockZ);
      }
      catch (Throwable e) {
         // A throwable with no message sets this field to null, overwriting whatever deserialize
         // read.
         jsonDataStreamMethodException = e.getMessage();
      }
      finally {
         ci = null;
         kwids = null;
         keywordZ = null;
         lockZ = null;
      }
      // end try
   }
   // end execute
}
// end class JsonMethodIXServicePortIFCheckoutKeywords
