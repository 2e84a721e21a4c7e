/*
 * Converts InvalidateCacheInfo values to and from a JSON object. The inherited fields go through
 * JsonSerializeValueClass first, then the integers flags and id are stored under keys with the
 * same names. The log uses InvalidateCacheInfo as its category, so debug output appears under that
 * class.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeInvalidateCacheInfo
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(InvalidateCacheInfo.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new InvalidateCacheInfo();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new InvalidateCacheInfo[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      super.serialize(os, jsObj, obj);
      InvalidateCacheInfo o = (InvalidateCacheInfo)obj;
      // flags goes to writeInt as a plain int; no bit is checked or masked here, so any value,
      // combined or not, is passed on as it is.
      os.writeInt(jsObj, "flags", o.flags);
      os.writeInt(jsObj, "id", o.id);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // The debug lines bracket each member read, so when a key fails, the last "read member" line
      // logged before the exception names that key.
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      InvalidateCacheInfo o = (InvalidateCacheInfo)obj;

      if(log.isDebugEnabled()) log.debug("read member flags");
      o.flags = is.readInt(jsObj, "flags");

      if(log.isDebugEnabled()) log.debug("read member id");
      o.id = is.readInt(jsObj, "id");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
