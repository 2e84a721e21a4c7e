/*
 * Lets a controlBackup call cross a JSON data stream as one object. The client info and a
 * ControlBackupInfo are sent, a BackupPurgeStatus is returned, and a failure is reported as its
 * message text. serialize writes the four public fields under their own names, and deserialize
 * restores them from those names in the same order. execute calls the service through an
 * IXServicePortIF target and clears the two arguments whether or not the call succeeds.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFControlBackup implements
      JsonDataStream.Serialize, IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFControlBackup.class);
   public ClientInfo ci;
   public ControlBackupInfo controlBackupInfo;
   public BackupPurgeStatus jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   /**
    * Supplies a blank instance for the stream to fill through deserialize.
    */
   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFControlBackup();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      // Returns null for any requested size.
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFControlBackup o = (JsonMethodIXServicePortIFControlBackup) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeObject(jsObj, "controlBackupInfo", o.controlBackupInfo);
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
      JsonMethodIXServicePortIFControlBackup o = (JsonMethodIXServicePortIFControlBackup) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member controlBackupInfo");
      o.controlBackupInfo = (ControlBackupInfo) is.readObject(jsObj,
            "controlBackupInfo");
      if (log.isDebugEnabled())
         log.debug("read return");
      // The result type differs from the argument type here, so this cast must name
      // BackupPurgeStatus, not ControlBackupInfo.
      o.jsonDataStreamMethodReturn = (BackupPurgeStatus) is.readObject(
            jsObj, "jsonDataStreamMethodReturn");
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
         // A wrong target type fails inside the try and is caught like any error from the call.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.controlBackup(
               ci, controlBackupInfo);
         }
      catch (Throwable e)
         {
         // The message may be null, and the finally block still runs before the return completes.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Drops both arguments on every exit, leaving only the outcome fields set.
         ci = null;
         controlBackupInfo = null;
         }
      }
   }
