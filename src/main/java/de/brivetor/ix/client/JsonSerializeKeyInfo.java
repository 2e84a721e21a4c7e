/*
 * Converts KeyInfo values to and from a JSON object, writing the inherited fields through
 * JsonSerializeValueClass and then the int id and the string name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeyInfo
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(KeyInfo.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new KeyInfo();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      // Elements stay null until they are filled; a negative size throws
      // NegativeArraySizeException.
      return new KeyInfo[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // Inherited fields are written before id and name, and deserialize reads them in the same
      // order.
      super.serialize(os, jsObj, obj);
      KeyInfo o = (KeyInfo)obj;
      os.writeInt(jsObj, "id", o.id);
      os.writeString(jsObj, "name", o.name);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // The debug markers bracket the two member reads; the last "read member" line before an
      // exception names the key that failed.
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      KeyInfo o = (KeyInfo)obj;

      if(log.isDebugEnabled()) log.debug("read member id");
      o.id = is.readInt(jsObj, "id");

      if(log.isDebugEnabled()) log.debug("read member name");
      o.name = is.readString(jsObj, "name");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
