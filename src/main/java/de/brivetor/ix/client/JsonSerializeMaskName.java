/*
 * Maps the eight members of a MaskName, a mix of booleans, ints and strings, to JSONObject keys
 * named after the fields, and reads them back into a fresh MaskName. serialize and deserialize
 * each call the JsonSerializeValueClass superclass first, so the base-class part shares one JSON
 * object with these members. The helpers choose writeBoolean, writeInt or writeString per member,
 * and deserialize must call the matching read method for each key.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link MaskName}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.MaskName
 */
public class JsonSerializeMaskName extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( MaskName.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new MaskName();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new MaskName[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    // Running the superclass first puts its keys into jsObj before these; deserialize keeps the
    // same pairing by starting with super as well.
    super.serialize(os,jsObj,obj);
    MaskName o = (MaskName) obj;
    os.writeBoolean(jsObj, "documentMask", o.documentMask);
    os.writeInt(jsObj, "id", o.id);
    os.writeString(jsObj, "name", o.name);
    os.writeBoolean(jsObj, "searchMask", o.searchMask);
    os.writeBoolean(jsObj, "folderMask", o.folderMask);
    os.writeString(jsObj, "guid", o.guid);
    os.writeInt(jsObj, "access", o.access);
    os.writeBoolean(jsObj, "barcodeMask", o.barcodeMask);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

      super.deserialize(is,jsObj,obj);
    MaskName o = (MaskName) obj;
    if( log.isDebugEnabled() )
      log.debug( "read member documentMask");
    // Each cast targets the field's own type. The read method used for a key has to match its
    // write method in serialize, so readBoolean pairs with writeBoolean, readInt with writeInt and
    // readString with writeString.
    o.documentMask = (boolean) is.readBoolean(jsObj, "documentMask");
    if( log.isDebugEnabled() )
      log.debug( "read member id");
    o.id = (int) is.readInt(jsObj, "id");
    if( log.isDebugEnabled() )
      log.debug( "read member name");
    o.name = (String) is.readString(jsObj, "name");
    if( log.isDebugEnabled() )
      log.debug( "read member searchMask");
    o.searchMask = (boolean) is.readBoolean(jsObj, "searchMask");
    if( log.isDebugEnabled() )
      log.debug( "read member folderMask");
    o.folderMask = (boolean) is.readBoolean(jsObj, "folderMask");
    if( log.isDebugEnabled() )
      log.debug( "read member guid");
    o.guid = (String) is.readString(jsObj, "guid");
    if( log.isDebugEnabled() )
      log.debug( "read member access");
    o.access = (int) is.readInt(jsObj, "access");
    if( log.isDebugEnabled() )
      log.debug( "read member barcodeMask");
    o.barcodeMask = (boolean) is.readBoolean(jsObj, "barcodeMask");
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
