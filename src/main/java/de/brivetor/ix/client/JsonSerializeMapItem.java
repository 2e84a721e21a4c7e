/*
 * Copies the three string members of a MapItem (id, key and value) into a JSONObject and back,
 * using the JsonDataStream Output and Input helpers. The JsonSerializeValueClass superclass
 * handles its own share of the same object first. createObject and createArray hand out an empty
 * MapItem or MapItem array for the reading side to fill.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link MapItem}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.MapItem
 */
public class JsonSerializeMapItem extends JsonSerializeValueClass
{
  /**
   * The logger is looked up under MapItem's class, so the debug lines below appear under that
   * category rather than under this serializer's.
   */
  private Log log = LogFactory.getLog( MapItem.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new MapItem();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new MapItem[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    // The superclass entries go into jsObj before these three strings, and deserialize mirrors
    // this by calling super before its own reads.
    super.serialize(os,jsObj,obj);
    MapItem o = (MapItem) obj;
    os.writeString(jsObj, "id", o.id);
    os.writeString(jsObj, "key", o.key);
    os.writeString(jsObj, "value", o.value);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

      // Superclass fields are read into the same object first. Each key read below must match the
      // key serialize writes, or a member no longer round-trips.
      super.deserialize(is,jsObj,obj);
    MapItem o = (MapItem) obj;
    if( log.isDebugEnabled() )
      log.debug( "read member id");
    o.id = (String) is.readString(jsObj, "id");
    if( log.isDebugEnabled() )
      log.debug( "read member key");
    o.key = (String) is.readString(jsObj, "key");
    if( log.isDebugEnabled() )
      log.debug( "read member value");
    o.value = (String) is.readString(jsObj, "value");
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
