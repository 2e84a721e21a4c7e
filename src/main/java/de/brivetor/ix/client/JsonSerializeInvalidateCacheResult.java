/*
 * Converts InvalidateCacheResult values to and from JSON for a type that adds no members of its
 * own. Both directions only delegate to JsonSerializeValueClass, so the JSON holds only what the
 * base class writes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeInvalidateCacheResult
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(InvalidateCacheResult.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new InvalidateCacheResult();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      // Every element starts as null.
      return new InvalidateCacheResult[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // Any member later added to InvalidateCacheResult needs a matching write here and a matching
      // read in deserialize; otherwise it is left out of the JSON.
      super.serialize(os, jsObj, obj);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
