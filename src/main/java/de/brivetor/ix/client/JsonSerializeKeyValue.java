/*
 * Converts KeyValue pairs to and from a JSON object. The inherited fields go through
 * JsonSerializeValueClass, then the strings key and value are stored under keys with those same
 * names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeyValue
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(KeyValue.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeyValue();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeyValue[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      super.serialize(os, jsObj, obj);
      KeyValue o = (KeyValue)obj;
      // The pair becomes two separate JSON entries named "key" and "value", not one entry named
      // after o.key; for example, key "a" with value "b" yields key:"a" and value:"b".
      os.writeString(jsObj, "key", o.key);
      os.writeString(jsObj, "value", o.value);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      // The cast comes after the base read, so an obj that is not a KeyValue fails with
      // ClassCastException only after its base fields have been filled.
      KeyValue o = (KeyValue)obj;

      if(log.isDebugEnabled()) log.debug("read member key");
      o.key = is.readString(jsObj, "key");

      if(log.isDebugEnabled()) log.debug("read member value");
      o.value = is.readString(jsObj, "value");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
