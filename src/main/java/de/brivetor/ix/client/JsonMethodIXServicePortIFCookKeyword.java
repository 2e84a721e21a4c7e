/*
 * Wraps a cookKeyword call for the JSON data stream. Client info and a keyword id string go in, a
 * string comes back, and a failed call leaves its error message instead. serialize and deserialize
 * carry the four public fields under keys named after them, with ci the only field that goes
 * through the object calls. execute invokes the call on an IXServicePortIF target and then clears
 * the inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCookKeyword implements JsonDataStream.Serialize,
      IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFCookKeyword.class);
   public ClientInfo ci;
   public String kwid;
   public String jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   /**
    * Each call gives a new empty instance for deserialize to fill.
    */
   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFCookKeyword();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      // Returns null for any size.
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFCookKeyword o = (JsonMethodIXServicePortIFCookKeyword) obj;
      os.writeObject(jsObj, "ci", o.ci);
      os.writeString(jsObj, "kwid", o.kwid);
      // The result is a plain string, so it is written with writeString and read back with
      // readString.
      os.writeString(jsObj, "jsonDataStreamMethodReturn",
            o.jsonDataStreamMethodReturn);
      os.writeString(jsObj, "jsonDataStreamMethodException",
            o.jsonDataStreamMethodException);
      }

   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
         throws JSONException
      {
      if (log.isDebugEnabled())
         log.debug("deserialize(");
      JsonMethodIXServicePortIFCookKeyword o = (JsonMethodIXServicePortIFCookKeyword) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member kwid");
      o.kwid = is.readString(jsObj, "kwid");
      if (log.isDebugEnabled())
         log.debug("read return");
      o.jsonDataStreamMethodReturn = is.readString(jsObj,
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
         // The cast is inside the try, so a target of the wrong type is caught and stored as an
         // error message.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.cookKeyword(ci,
               kwid);
         }
      catch (Throwable e)
         {
         // Only the message, which may be null, is kept; the finally block runs before this return
         // completes.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Clears both inputs on success and on failure alike.
         ci = null;
         kwid = null;
         }
      }
   }
