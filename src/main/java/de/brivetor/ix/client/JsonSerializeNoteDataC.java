/*
 * Writes three groups into a JSONObject: the seventeen single-bit mb constants of NoteDataC, their
 * union mbAllMembers, and the object's four ln int fields. Only the ln fields are read back. The
 * class implements Serialize directly with no superclass call, and the NoteC serializer extends
 * it.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link NoteDataC}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.NoteDataC
 */
public class JsonSerializeNoteDataC implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( NoteDataC.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new NoteDataC[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    NoteDataC o = (NoteDataC) obj;
    // The bits run from 1 up to 65536, one power of two per member in order, so no two of them
    // overlap.
    os.writeBitset(jsObj,"mbId", 1L);
    os.writeBitset(jsObj,"mbParentId", 2L);
    os.writeBitset(jsObj,"mbPageNo", 4L);
    os.writeBitset(jsObj,"mbXPos", 8L);
    os.writeBitset(jsObj,"mbYPos", 16L);
    os.writeBitset(jsObj,"mbOwnerId", 32L);
    os.writeBitset(jsObj,"mbType", 64L);
    os.writeBitset(jsObj,"mbHLock", 128L);
    os.writeBitset(jsObj,"mbCreateDate", 256L);
    os.writeBitset(jsObj,"mbDesc", 512L);
    // Only desc, guid, TStamp and acl have an ln field; each is taken from o and written right
    // after its member bit.
    os.writeInt(jsObj, "lnDesc", o.lnDesc);
    os.writeBitset(jsObj,"mbGuid", 1024L);
    os.writeInt(jsObj, "lnGuid", o.lnGuid);
    os.writeBitset(jsObj,"mbTStamp", 2048L);
    os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
    os.writeBitset(jsObj,"mbStatus", 4096L);
    os.writeBitset(jsObj,"mbWidth", 8192L);
    os.writeBitset(jsObj,"mbHeight", 16384L);
    os.writeBitset(jsObj,"mbAcl", 32768L);
    os.writeInt(jsObj, "lnAcl", o.lnAcl);
    os.writeBitset(jsObj,"mbColor", 65536L);
    // 131071 is 2^17 - 1, the OR of all seventeen bits above, so a new member bit must be folded
    // into this total.
    os.writeBitset(jsObj,"mbAllMembers", 131071L);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

    // The bitset entries are constants and are not read back; the four ln fields are the only
    // state restored.
    NoteDataC o = (NoteDataC) obj;
    if( log.isDebugEnabled() )
      log.debug( "read member lnDesc");
    o.lnDesc = (int) is.readInt(jsObj, "lnDesc");
    if( log.isDebugEnabled() )
      log.debug( "read member lnGuid");
    o.lnGuid = (int) is.readInt(jsObj, "lnGuid");
    if( log.isDebugEnabled() )
      log.debug( "read member lnTStamp");
    o.lnTStamp = (int) is.readInt(jsObj, "lnTStamp");
    if( log.isDebugEnabled() )
      log.debug( "read member lnAcl");
    o.lnAcl = (int) is.readInt(jsObj, "lnAcl");
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
