/*
 * Wraps one configureBackup call for transport over a JSON data stream. The client info and an
 * array of backup profiles go out as public fields, and an array of profiles comes back, or else
 * the text of the error the call raised. serialize and deserialize move those four fields under
 * matching keys, with the two arrays using the array read and write calls. execute invokes the
 * call on an IXServicePortIF target and then releases the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFConfigureBackup implements
      JsonDataStream.Serialize, IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFConfigureBackup.class);
   public ClientInfo ci;
   public BackupProfile[] backupProfiles;
   public BackupProfile[] jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   /**
    * Builds a new blank instance per call, which deserialize later fills.
    */
   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFConfigureBackup();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      // Returns null whatever size is asked for.
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFConfigureBackup o = (JsonMethodIXServicePortIFConfigureBackup) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeArrayObject(jsObj, "backupProfiles", o.backupProfiles);
      // The return value is an array here too, so it is written with writeArrayObject and must be
      // read back with readArrayObject.
      os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn",
            o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException",
            o.jsonDataStreamMethodException);
      }

   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
         throws JSONException
      {
      if (log.isDebugEnabled())
         log.debug("deserialize(");
      JsonMethodIXServicePortIFConfigureBackup o = (JsonMethodIXServicePortIFConfigureBackup) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member backupProfiles");
      o.backupProfiles = (BackupProfile[]) is.readArrayObject(jsObj,
            "de.brivetor.ix.client.BackupProfile", "backupProfiles");
      if (log.isDebugEnabled())
         log.debug("read return");
      // Uses the same element class name as backupProfiles, since both the input and the result
      // are BackupProfile arrays.
      o.jsonDataStreamMethodReturn = (BackupProfile[]) is
            .readArrayObject(jsObj, "de.brivetor.ix.client.BackupProfile",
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
         // Because the cast is inside the try, a wrong target type is caught like any other
         // failure and only its message is kept.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.configureBackup(
               ci, backupProfiles);
         }
      catch (Throwable e)
         {
         // The message can be null, and the early return does not skip the finally block.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Clears both inputs whether the call succeeded or threw, leaving only the result and the
         // error text set.
         ci = null;
         backupProfiles = null;
         }
      }
   }
