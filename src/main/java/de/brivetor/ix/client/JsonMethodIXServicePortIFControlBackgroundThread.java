/*
 * Serves as the transport form of a controlBackgroundThread call. A ClientInfo and a JobState are
 * the arguments, a JobState is the result, and a string holds the message of any throwable the
 * call raised. serialize and deserialize handle the same four keys in the same order, reading each
 * back with the matching single-object or string call. execute forwards the arguments to an
 * IXServicePortIF target, records what came back or what failed, and nulls the arguments in every
 * case.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFControlBackgroundThread implements
      JsonDataStream.Serialize, IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFControlBackgroundThread.class);
   public ClientInfo ci;
   public JobState jobState;
   public JobState jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   /**
    * Returns a fresh empty instance per call; deserialize fills the object it is handed, which is
    * not necessarily this one.
    */
   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFControlBackgroundThread();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      // Hands back null for any size.
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFControlBackgroundThread o = (JsonMethodIXServicePortIFControlBackgroundThread) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeObject(jsObj, "jobState", o.jobState);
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
      JsonMethodIXServicePortIFControlBackgroundThread o = (JsonMethodIXServicePortIFControlBackgroundThread) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member jobState");
      // jobState and the result share a type but sit under separate keys, so both survive a round
      // trip.
      o.jobState = (JobState) is.readObject(jsObj, "jobState");
      if (log.isDebugEnabled())
         log.debug("read return");
      o.jsonDataStreamMethodReturn = (JobState) is.readObject(jsObj,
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
         // Casting inside the try means a target of another type is caught and recorded instead of
         // thrown.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface
               .controlBackgroundThread(ci, jobState);
         }
      catch (Throwable e)
         {
         // A Throwable without a message leaves this null; the return still lets the finally block
         // run.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Runs on success and on failure, so after execute only the result and error fields hold
         // data.
         ci = null;
         jobState = null;
         }
      }
   }
