/*
 * Carries one combineAcl call across a JSON data stream. The client info, the two ACL arrays and
 * the options travel as public fields, together with the call's result or the message of what it
 * threw. serialize writes those fields under fixed keys into a JSONObject, and deserialize reads
 * them back under the same keys, so a key must be renamed on both sides together. execute runs the
 * call on a target cast to IXServicePortIF, stores its outcome and then drops the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCombineAcl implements JsonDataStream.Serialize,
      IxDataStream.Method
   {
   private Log log = LogFactory
         .getLog(JsonMethodIXServicePortIFCombineAcl.class);
   public ClientInfo ci;
   public AclItem[] lhs;
   public AclItem[] rhs;
   public CombineAclOptions options;
   public CombineAclResult jsonDataStreamMethodReturn;
   public String jsonDataStreamMethodException;

   /**
    * Returns a fresh, empty instance on each call; deserialize then fills whichever instance is
    * passed to it as obj.
    */
   public Object createObject() throws InstantiationException,
         IllegalAccessException
      {
      return new JsonMethodIXServicePortIFCombineAcl();
      }

   public Object createArray(int size) throws InstantiationException,
         IllegalAccessException
      {
      // Returns null for every size.
      return null;
      }

   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
         throws JSONException
      {
      JsonMethodIXServicePortIFCombineAcl o = (JsonMethodIXServicePortIFCombineAcl) obj;
      os.writeObject(jsObj, "ci", o.ci);
      // Arrays go through writeArrayObject while single objects go through writeObject; this
      // pairing must match the read side, where lhs and rhs are read with readArrayObject.
      os.writeArrayObject(jsObj, "lhs", o.lhs);
      os.writeArrayObject(jsObj, "rhs", o.rhs);
      os.writeObject(jsObj, "options", o.options);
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
      JsonMethodIXServicePortIFCombineAcl o = (JsonMethodIXServicePortIFCombineAcl) obj;
      if (log.isDebugEnabled())
         log.debug("read member ci");
      o.ci = (ClientInfo) is.readObject(jsObj, "ci");
      if (log.isDebugEnabled())
         log.debug("read member lhs");
      // The element class name is passed as text so the reader can build an AclItem array; the
      // cast throws ClassCastException if a different array type comes back.
      o.lhs = (AclItem[]) is.readArrayObject(jsObj,
            "de.brivetor.ix.client.AclItem", "lhs");
      if (log.isDebugEnabled())
         log.debug("read member rhs");
      o.rhs = (AclItem[]) is.readArrayObject(jsObj,
            "de.brivetor.ix.client.AclItem", "rhs");
      if (log.isDebugEnabled())
         log.debug("read member options");
      o.options = (CombineAclOptions) is.readObject(jsObj, "options");
      if (log.isDebugEnabled())
         log.debug("read return");
      o.jsonDataStreamMethodReturn = (CombineAclResult) is.readObject(jsObj,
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
         // The cast sits inside the try, so a target that is not an IXServicePortIF ends up as a
         // recorded message rather than an exception thrown to the caller.
         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
         jsonDataStreamMethodReturn = localTargetInterface.combineAcl(ci,
               lhs, rhs, options);
         }
      catch (Throwable e)
         {
         // A Throwable's message may be null, in which case the failure leaves no text here; the
         // return still runs the finally block first.
         jsonDataStreamMethodException = e.getMessage();
         return;
         }
      finally
         {
         // Runs on success and on failure alike, so after execute only the return and exception
         // fields still hold data.
         ci = null;
         lhs = null;
         rhs = null;
         options = null;
         }
      }
   }
