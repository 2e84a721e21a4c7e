/*
 * Represents a configurePurge call as a serializable object for the JSON data stream. The client
 * info and a PurgeSettings go in, a PurgeSettings comes out, and a failed call leaves its message
 * text instead. serialize and deserialize map the four public fields to JSON keys of the same
 * names, using only single-object or string calls since nothing here is an array. execute performs
 * the call against an IXServicePortIF target and then drops the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFConfigurePurge implements
      JsonDataStream.Serialize, IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFConfigurePurge.class);
   public ClientInfo ci;
   public PurgeSettings purgeSettings;
   public PurgeSettings jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   /**
    * Each call yields a new empty instance for deserialize to fill.
    */
   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFConfigurePurge();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      // No array is created; null comes back for any size.
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFConfigurePurge o = (JsonMethodIXServicePortIFConfigurePurge) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeObject(jsObj, "purgeSettings", o.purgeSettings);
      os.writeObject(jsObj, "jsonDataStreamMethodReturn",
            o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException",
            o.jsonDataStreamMethodException);
      }

   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
         throws JSONException
      {
      if (log.isDebugEnabled())
         log.debug("deserialize(");
      JsonMethodIXServicePortIFConfigurePurge o = (JsonMethodIXServicePortIFConfigurePurge) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member purgeSettings");
      // The input and the result share the PurgeSettings type but are kept under separate keys, so
      // reading one never overwrites the other.
      o.purgeSettings = (PurgeSettings) is.readObject(jsObj,
            "purgeSettings");
      if (log.isDebugEnabled())
         log.debug("read return");
      o.jsonDataStreamMethodReturn = (PurgeSettings) is.readObject(jsObj,
            "jsonDataStreamMethodReturn");
      if (log.isDebugEnabled())
         log.debug("read exception");
      o.jsonDataStreamMethodException = is.readString(jsObj,
            "jsonDataStreamMethodException");
      if (log.isDebugEnabled())
         log.debug(")deserialize");
      }

   public String getInterfaceName()
      {
      return "IXServicePortIF";
      }

   public void execute(Object targetInterface)
      {
      try
         {
         // The cast is within the try, so a wrong target is caught and turned into an error
         // message.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.configurePurge(
               ci, purgeSettings);
         }
      catch (Throwable e)
         {
         // Keeps only getMessage, which may be null; the finally block still runs before
         // returning.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Clears the inputs on both paths, so afterwards the object carries only the outcome.
         ci = null;
         purgeSettings = null;
         }
      }
   }
