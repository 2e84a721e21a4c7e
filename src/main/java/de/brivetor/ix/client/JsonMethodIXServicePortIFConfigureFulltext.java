/*
 * Packs one configureFulltext request and its reply into a form a JSON data stream can carry. The
 * inputs are client info, a user id string and a FulltextConfig; the result is a FulltextConfig,
 * alongside an error message. serialize writes each field under its own name and deserialize reads
 * the same names back in the same order, so a key must be renamed on both sides together. execute
 * calls the service through an IXServicePortIF target and clears the three inputs afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFConfigureFulltext implements
      JsonDataStream.Serialize, IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFConfigureFulltext.class);
   public ClientInfo ci;
   public String userId;
   public FulltextConfig opts;
   public FulltextConfig jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFConfigureFulltext();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFConfigureFulltext o = (JsonMethodIXServicePortIFConfigureFulltext) obj;
      os.writeObject(jsObj, "ci", o.ci);
      // userId is a plain string, so it uses writeString rather than writeObject; readString is
      // its counterpart in deserialize.
      os.writeString(jsObj, "userId", o.userId);
      os.writeObject(jsObj, "opts", o.opts);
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
      JsonMethodIXServicePortIFConfigureFulltext o = (JsonMethodIXServicePortIFConfigureFulltext) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member userId");
      o.userId = is.readString(jsObj, "userId");
      if (log.isDebugEnabled())
         log.debug("read member opts");
      o.opts = (FulltextConfig) is.readObject(jsObj, "opts");
      if (log.isDebugEnabled())
         log.debug("read return");
      // The cast to FulltextConfig assumes the stream rebuilds that type under this key; any other
      // type raises ClassCastException here.
      o.jsonDataStreamMethodReturn = (FulltextConfig) is.readObject(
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
         // A target of the wrong type throws ClassCastException inside the try and so is reported
         // through the error field.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface
               .configureFulltext(ci, userId, opts);
         }
      catch (Throwable e)
         {
         // Only the message text is kept, not the exception itself, and that text may be null.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Also runs after the early return in the catch, so all three inputs are cleared on every
         // exit.
         ci = null;
         userId = null;
         opts = null;
         }
      }
   }
