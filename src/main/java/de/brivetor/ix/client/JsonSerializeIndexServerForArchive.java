/*
 * Converts IndexServerForArchive values to and from a JSON object through the JsonDataStream
 * streams. The fields inherited from JsonSerializeValueClass are handled first, then arcName and
 * url. serialize and deserialize use the same key strings, so renaming a key on one side alone
 * breaks reading what the other side wrote.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeIndexServerForArchive
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(IndexServerForArchive.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      // Returns an empty instance whose fields hold whatever the constructor leaves in them.
      return new IndexServerForArchive();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      // Every element starts as null; a negative size makes Java throw NegativeArraySizeException.
      return new IndexServerForArchive[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // Base-class fields are written first; the cast after that throws ClassCastException if obj
      // is not an IndexServerForArchive.
      super.serialize(os, jsObj, obj);
      IndexServerForArchive o = (IndexServerForArchive)obj;
      os.writeString(jsObj, "arcName", o.arcName);
      os.writeString(jsObj, "url", o.url);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      IndexServerForArchive o = (IndexServerForArchive)obj;

      if(log.isDebugEnabled()) log.debug("read member arcName");
      o.arcName = is.readString(jsObj, "arcName");

      if(log.isDebugEnabled()) log.debug("read member url");
      o.url = is.readString(jsObj, "url");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
