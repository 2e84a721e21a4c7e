/*
 * Extends the NoteDataC serializer, so a NoteC's JSON object carries the NoteDataC member bits and
 * ln fields first. NoteC's own constants follow: further mb bits, three mb values taken from
 * NoteC's static fields, and fixed type and color ints. None of the NoteC entries come from the
 * object being written, and deserialize adds nothing beyond the superclass reads.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link NoteC}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.NoteC
 */
public class JsonSerializeNoteC extends JsonSerializeNoteDataC
{
  private Log log = LogFactory.getLog( NoteC.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new NoteC[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    // super.serialize casts obj to NoteDataC, so the object passed here must be assignable to
    // NoteDataC or the call throws ClassCastException.
    super.serialize(os,jsObj,obj);
    // Several NoteC bits reuse NoteDataC bit values: mbObjId 2 as mbParentId, mbLockId 128 as
    // mbHLock, the three note bits 512 as mbDesc, mbDeleted 4096 as mbStatus, mbAclItems 32768 as
    // mbAcl and mbCreateDateIso 256 as mbCreateDate.
    os.writeBitset(jsObj,"mbObjId", 2L);
    os.writeBitset(jsObj,"mbLockId", 128L);
    os.writeBitset(jsObj,"mbNoteText", 512L);
    os.writeBitset(jsObj,"mbNoteImage", 512L);
    os.writeBitset(jsObj,"mbNoteFreehand", 512L);
    // These three are written with writeObject from NoteC's static fields rather than as literal
    // bitsets.
    os.writeObject(jsObj,"mbAll",  NoteC.mbAll);
    os.writeObject(jsObj,"mbNoDesc",  NoteC.mbNoDesc);
    os.writeObject(jsObj,"mbOnlyLock",  NoteC.mbOnlyLock);
    os.writeBitset(jsObj,"mbDeleted", 4096L);
    os.writeBitset(jsObj,"mbAclItems", 32768L);
    os.writeBitset(jsObj,"mbCreateDateIso", 256L);
    // Some names share a value: both marker constants are 10, and both note constants are 11.
    os.writeInt(jsObj, "TYPE_ANNOTATION_MARKER", 10);
    os.writeInt(jsObj, "TYPE_ANOTEW_MARKER", 10);
    os.writeInt(jsObj, "TYPE_ANNOTATION_NOTE", 11);
    os.writeInt(jsObj, "TYPE_ANOTEWG_NOTE", 11);
    os.writeInt(jsObj, "TYPE_ANNOTATION_FREEHAND", 12);
    os.writeInt(jsObj, "TYPE_ANNOTATION_RECTANGLE", 13);
    os.writeInt(jsObj, "TYPE_ANNOTATION_FILLEDRECTANGLE", 14);
    os.writeInt(jsObj, "TYPE_ANNOTATION_HOLLOWRECTANGLE", 15);
    os.writeInt(jsObj, "TYPE_ANNOTATION_LINE", 16);
    os.writeInt(jsObj, "TYPE_ANNOTATION_TEXT", 17);
    os.writeInt(jsObj, "TYPE_ANNOTATION_FILETEXT", 18);
    os.writeInt(jsObj, "TYPE_ANNOTATION_STAMP", 19);
    os.writeInt(jsObj, "TYPE_ANNOTATION_NOTE_WITHFONT", 20);
    os.writeInt(jsObj, "TYPE_ANNOTATION_HORIZONTAL_LINE", 21);
    os.writeInt(jsObj, "TYPE_ANNOTATION_STRIKEOUT", 22);
    os.writeInt(jsObj, "TYPE_ANNOTATION_STAMP_NEW", 23);
    os.writeInt(jsObj, "TYPE_NONE", 0);
    os.writeInt(jsObj, "TYPE_NORMAL", 1);
    os.writeInt(jsObj, "TYPE_PERSONAL", 2);
    os.writeInt(jsObj, "TYPE_STAMP", 3);
    os.writeInt(jsObj, "TYPE_NORMAL_ACL", 7);
    os.writeInt(jsObj, "COLOR_ANNOTATION_MARKER_DM", 12632256);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

      super.deserialize(is,jsObj,obj);
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
