/*
 * Writes a fixed table of named integer flags for InvalidateCacheC into a JSON object and reads
 * nothing back. It implements JsonDataStream.Serialize directly rather than extending
 * JsonSerializeValueClass, so no base fields are written or read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeInvalidateCacheC
   implements JsonDataStream.Serialize
{
   private Log log = LogFactory.getLog(InvalidateCacheC.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new InvalidateCacheC();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new InvalidateCacheC[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // None of these values depends on obj. Each flag from MASKS to WORKFLOWS is its own power of
      // two, 1 through 1024, so flags combine with OR, e.g. MASKS|PATHS = 1|4 = 5.
      os.writeInt(jsObj, "MASKS", 1);
      os.writeInt(jsObj, "MARKERS", 2);
      os.writeInt(jsObj, "PATHS", 4);
      os.writeInt(jsObj, "SORD_TYPES", 8);
      os.writeInt(jsObj, "REPL_NAMES", 16);
      os.writeInt(jsObj, "CRYPT_INFO", 32);
      os.writeInt(jsObj, "USERS", 64);
      os.writeInt(jsObj, "KEYS", 128);
      os.writeInt(jsObj, "TRANSLATE_TERMS", 256);
      os.writeInt(jsObj, "NOTE_AND_COLD_IMAGES", 512);
      os.writeInt(jsObj, "WORKFLOWS", 1024);
      // ALL is 65535, which covers bits 0 to 15, so it does not include 65536 (bit 16); combining
      // both needs an explicit OR, e.g. 65535|65536 = 131071.
      os.writeInt(jsObj, "NO_FORWARD_TO_OTHER_IXS", 65536);
      os.writeInt(jsObj, "ALL", 65535);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // No member is read, so the object keeps whatever state it already had.
      if(log.isDebugEnabled()) log.debug("deserialize(");
      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
