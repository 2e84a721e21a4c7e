/*
 * Converts KeywordList values to and from a JSON object. The base fields go through
 * JsonSerializeValueClass, then the members id, guid, tStamp, deleted, userId, userName and
 * lockId, plus a children array of Keyword. The key names in serialize and deserialize match one
 * to one, and deserialize reads them in the same order that serialize writes them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeywordList
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(KeywordList.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeywordList();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeywordList[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      super.serialize(os, jsObj, obj);
      KeywordList o = (KeywordList)obj;
      os.writeString(jsObj, "id", o.id);
      os.writeString(jsObj, "guid", o.guid);
      // tStamp is written as a string, so its format is whatever the KeywordList holds; nothing
      // here parses or checks it.
      os.writeString(jsObj, "tStamp", o.tStamp);
      os.writeBoolean(jsObj, "deleted", o.deleted);
      os.writeInt(jsObj, "userId", o.userId);
      os.writeString(jsObj, "userName", o.userName);
      // children uses the same element type as Keyword's own children, so the list sits as the
      // root above a Keyword tree.
      os.writeArrayObject(jsObj, "children", o.children);
      os.writeInt(jsObj, "lockId", o.lockId);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      KeywordList o = (KeywordList)obj;

      if(log.isDebugEnabled()) log.debug("read member id");
      o.id = is.readString(jsObj, "id");

      if(log.isDebugEnabled()) log.debug("read member guid");
      o.guid = is.readString(jsObj, "guid");

      if(log.isDebugEnabled()) log.debug("read member tStamp");
      o.tStamp = is.readString(jsObj, "tStamp");

      if(log.isDebugEnabled()) log.debug("read member deleted");
      o.deleted = is.readBoolean(jsObj, "deleted");

      if(log.isDebugEnabled()) log.debug("read member userId");
      o.userId = is.readInt(jsObj, "userId");

      if(log.isDebugEnabled()) log.debug("read member userName");
      o.userName = is.readString(jsObj, "userName");

      if(log.isDebugEnabled()) log.debug("read member children");
      // The element class name string and the Keyword[] cast must name the same type, or the cast
      // throws ClassCastException.
      o.children = (de.brivetor.ix.client.Keyword[])is.readArrayObject(jsObj, "de.brivetor.ix.client.Keyword", "children");

      if(log.isDebugEnabled()) log.debug("read member lockId");
      // lockId is read last, so if any earlier key fails, it keeps the value it had before the
      // call.
      o.lockId = is.readInt(jsObj, "lockId");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
