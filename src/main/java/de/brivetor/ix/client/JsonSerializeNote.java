/*
 * Converts a Note to and from a JSONObject after the JsonSerializeValueClass superclass handles
 * its share. A Note has twenty-four members: strings, ints, one boolean, an AclItem array and
 * three nested note objects. Scalar members go through the typed write and read helpers. aclItems
 * goes to writeArrayObject, and noteText, noteImage and noteFreehand go to writeObject, each
 * stored under one key. deserialize reads the same keys in the same order that serialize writes
 * them.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link Note}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.Note
 */
public class JsonSerializeNote extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( Note.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Note();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Note[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    // The base-class entries go into jsObj before the Note members, and deserialize matches this
    // by calling super before its own reads.
    super.serialize(os,jsObj,obj);
    Note o = (Note) obj;
    // Keys keep the exact case of the field names, so TStamp, XPos and YPos also start with
    // capitals in the JSON.
    os.writeString(jsObj, "TStamp", o.TStamp);
    os.writeInt(jsObj, "XPos", o.XPos);
    os.writeInt(jsObj, "YPos", o.YPos);
    os.writeString(jsObj, "desc", o.desc);
    os.writeString(jsObj, "guid", o.guid);
    os.writeInt(jsObj, "height", o.height);
    os.writeInt(jsObj, "id", o.id);
    os.writeInt(jsObj, "ownerId", o.ownerId);
    os.writeInt(jsObj, "pageNo", o.pageNo);
    os.writeInt(jsObj, "type", o.type);
    os.writeInt(jsObj, "width", o.width);
    os.writeString(jsObj, "createDateIso", o.createDateIso);
    os.writeBoolean(jsObj, "deleted", o.deleted);
    os.writeInt(jsObj, "lockId", o.lockId);
    os.writeString(jsObj, "lockName", o.lockName);
    os.writeString(jsObj, "objId", o.objId);
    os.writeString(jsObj, "ownerName", o.ownerName);
    os.writeString(jsObj, "acl", o.acl);
    // aclItems is written as one array entry whose elements are objects; it is not flattened into
    // jsObj.
    os.writeArrayObject(jsObj, "aclItems", o.aclItems);
    os.writeInt(jsObj, "color", o.color);
    // Each of the three nested note members becomes its own JSON value under a single key.
    os.writeObject(jsObj, "noteText", o.noteText);
    os.writeObject(jsObj, "noteImage", o.noteImage);
    os.writeObject(jsObj, "noteFreehand", o.noteFreehand);
    os.writeInt(jsObj, "access", o.access);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

      super.deserialize(is,jsObj,obj);
    Note o = (Note) obj;
    if( log.isDebugEnabled() )
      log.debug( "read member TStamp");
    o.TStamp = (String) is.readString(jsObj, "TStamp");
    if( log.isDebugEnabled() )
      log.debug( "read member XPos");
    o.XPos = (int) is.readInt(jsObj, "XPos");
    if( log.isDebugEnabled() )
      log.debug( "read member YPos");
    o.YPos = (int) is.readInt(jsObj, "YPos");
    if( log.isDebugEnabled() )
      log.debug( "read member desc");
    o.desc = (String) is.readString(jsObj, "desc");
    if( log.isDebugEnabled() )
      log.debug( "read member guid");
    o.guid = (String) is.readString(jsObj, "guid");
    if( log.isDebugEnabled() )
      log.debug( "read member height");
    o.height = (int) is.readInt(jsObj, "height");
    if( log.isDebugEnabled() )
      log.debug( "read member id");
    o.id = (int) is.readInt(jsObj, "id");
    if( log.isDebugEnabled() )
      log.debug( "read member ownerId");
    o.ownerId = (int) is.readInt(jsObj, "ownerId");
    if( log.isDebugEnabled() )
      log.debug( "read member pageNo");
    o.pageNo = (int) is.readInt(jsObj, "pageNo");
    if( log.isDebugEnabled() )
      log.debug( "read member type");
    o.type = (int) is.readInt(jsObj, "type");
    if( log.isDebugEnabled() )
      log.debug( "read member width");
    o.width = (int) is.readInt(jsObj, "width");
    if( log.isDebugEnabled() )
      log.debug( "read member createDateIso");
    o.createDateIso = (String) is.readString(jsObj, "createDateIso");
    if( log.isDebugEnabled() )
      log.debug( "read member deleted");
    // deleted is the only boolean member, so it is the one key read with readBoolean.
    o.deleted = (boolean) is.readBoolean(jsObj, "deleted");
    if( log.isDebugEnabled() )
      log.debug( "read member lockId");
    o.lockId = (int) is.readInt(jsObj, "lockId");
    if( log.isDebugEnabled() )
      log.debug( "read member lockName");
    o.lockName = (String) is.readString(jsObj, "lockName");
    if( log.isDebugEnabled() )
      log.debug( "read member objId");
    o.objId = (String) is.readString(jsObj, "objId");
    if( log.isDebugEnabled() )
      log.debug( "read member ownerName");
    o.ownerName = (String) is.readString(jsObj, "ownerName");
    if( log.isDebugEnabled() )
      log.debug( "read member acl");
    o.acl = (String) is.readString(jsObj, "acl");
    if( log.isDebugEnabled() )
      log.debug( "read member aclItems");
    // Unlike readObject below, readArrayObject receives the element class by its full name,
    // de.brivetor.ix.client.AclItem. The returned value must be an AclItem[], or the cast throws
    // ClassCastException.
    o.aclItems = (AclItem[]) (AclItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "aclItems");
    if( log.isDebugEnabled() )
      log.debug( "read member color");
    o.color = (int) is.readInt(jsObj, "color");
    if( log.isDebugEnabled() )
      log.debug( "read member noteText");
    // readObject gets only the key, with no class name. The cast then requires the result to be a
    // NoteText or null, just as the noteImage and noteFreehand casts require their own types.
    o.noteText = (NoteText) is.readObject(jsObj, "noteText");
    if( log.isDebugEnabled() )
      log.debug( "read member noteImage");
    o.noteImage = (NoteImage) is.readObject(jsObj, "noteImage");
    if( log.isDebugEnabled() )
      log.debug( "read member noteFreehand");
    o.noteFreehand = (NoteFreehand) is.readObject(jsObj, "noteFreehand");
    if( log.isDebugEnabled() )
      log.debug( "read member access");
    // access is read last, matching its place as the final write in serialize.
    o.access = (int) is.readInt(jsObj, "access");
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
