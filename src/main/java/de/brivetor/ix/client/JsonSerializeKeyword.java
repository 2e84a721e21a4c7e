/*
 * Converts Keyword values to and from a JSON object. It covers the base fields from
 * JsonSerializeValueClass and the members add, enabled, raw, id, text and children. children is an
 * array whose elements are again Keyword, so a Keyword and its descendants form a tree of one
 * type, and that tree is carried under the children key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeyword
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(Keyword.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new Keyword();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new Keyword[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      super.serialize(os, jsObj, obj);
      Keyword o = (Keyword)obj;
      os.writeBoolean(jsObj, "add", o.add);
      // The whole array goes under the single key children; its element type is Keyword, the same
      // type this class handles.
      os.writeArrayObject(jsObj, "children", o.children);
      os.writeBoolean(jsObj, "enabled", o.enabled);
      os.writeString(jsObj, "id", o.id);
      os.writeBoolean(jsObj, "raw", o.raw);
      os.writeString(jsObj, "text", o.text);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      Keyword o = (Keyword)obj;

      if(log.isDebugEnabled()) log.debug("read member add");
      o.add = is.readBoolean(jsObj, "add");

      if(log.isDebugEnabled()) log.debug("read member children");
      // readArrayObject is given the element class as a full name string. That string and the
      // Keyword[] cast must name the same type, or the cast throws ClassCastException.
      o.children = (de.brivetor.ix.client.Keyword[])is.readArrayObject(jsObj, "de.brivetor.ix.client.Keyword", "children");

      if(log.isDebugEnabled()) log.debug("read member enabled");
      o.enabled = is.readBoolean(jsObj, "enabled");

      if(log.isDebugEnabled()) log.debug("read member id");
      o.id = is.readString(jsObj, "id");

      if(log.isDebugEnabled()) log.debug("read member raw");
      // raw and enabled are separate booleans read under their own keys; nothing here relates raw
      // to text.
      o.raw = is.readBoolean(jsObj, "raw");

      if(log.isDebugEnabled()) log.debug("read member text");
      o.text = is.readString(jsObj, "text");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
