/*
 * Writes a MapItemC to a JSONObject as fixed one-bit mb constants plus the object's three ln int
 * fields, and on reading restores only those ln fields. Unlike the MapItem serializer, it
 * implements the Serialize interface directly, so no superclass data takes part.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link MapItemC}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.MapItemC
 */
public class JsonSerializeMapItemC implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( MapItemC.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new MapItemC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new MapItemC[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    MapItemC o = (MapItemC) obj;
    // The mb values come from literals, not from o. Each marks one member with its own bit: 1, 2
    // and 4 here.
    os.writeBitset(jsObj,"mbId", 1L);
    os.writeInt(jsObj, "lnId", o.lnId);
    os.writeBitset(jsObj,"mbKey", 2L);
    os.writeInt(jsObj, "lnKey", o.lnKey);
    os.writeBitset(jsObj,"mbValue", 4L);
    os.writeInt(jsObj, "lnValue", o.lnValue);
    // 7 is 1 | 2 | 4, the union of the three member bits above, so a new member bit must be added
    // into this total as well.
    os.writeBitset(jsObj,"mbAllMembers", 7L);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

    // The mb entries are not read back, since they hold no per-object state; only the ln fields
    // are assigned.
    MapItemC o = (MapItemC) obj;
    if( log.isDebugEnabled() )
      log.debug( "read member lnId");
    o.lnId = (int) is.readInt(jsObj, "lnId");
    if( log.isDebugEnabled() )
      log.debug( "read member lnKey");
    o.lnKey = (int) is.readInt(jsObj, "lnKey");
    if( log.isDebugEnabled() )
      log.debug( "read member lnValue");
    o.lnValue = (int) is.readInt(jsObj, "lnValue");
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
