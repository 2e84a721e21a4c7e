/*
 * Converts BackupProfile objects to and from JSON field by field. serialize lets
 * JsonSerializeValueClass write the inherited members, then writes the profile's seven own fields
 * as strings, ints and one boolean. deserialize runs the superclass first and then reads the same
 * seven keys into the object it is given. createObject and createArray supply new instances and
 * arrays for the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeBackupProfile
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( BackupProfile.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new BackupProfile();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new BackupProfile[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    BackupProfile o = (BackupProfile)obj;

    // Each key written here must equal the one read in deserialize, and the write and read types
    // must agree, for example writeInt with readInt, or the field does not survive the round trip.
    os.writeString( jsObj,  "name", o.name );
    os.writeInt( jsObj,  "pathId", o.pathId );
    os.writeInt( jsObj,  "slot", o.slot );
    os.writeBoolean( jsObj,  "writeKeywording", o.writeKeywording );
    // The selection text is passed through as a plain string, with no checking or escaping in this
    // method.
    os.writeString( jsObj,  "sqlDocSelect", o.sqlDocSelect );
    os.writeInt( jsObj,  "nbOfDocsPerLoop", o.nbOfDocsPerLoop );
    os.writeInt( jsObj,  "retention", o.retention );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    // Superclass members are read before the own fields, mirroring the order used in serialize.
    super.deserialize( is, jsObj, obj );

    BackupProfile o = (BackupProfile)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member name" );
    }
    o.name = is.readString( jsObj, "name" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member pathId" );
    }
    o.pathId = is.readInt( jsObj, "pathId" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member slot" );
    }
    o.slot = is.readInt( jsObj, "slot" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member writeKeywording" );
    }
    // The boolean goes through readBoolean, the counterpart of the writeBoolean call in serialize.
    o.writeKeywording = is.readBoolean( jsObj, "writeKeywording" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member sqlDocSelect" );
    }
    o.sqlDocSelect = is.readString( jsObj, "sqlDocSelect" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member nbOfDocsPerLoop" );
    }
    o.nbOfDocsPerLoop = is.readInt( jsObj, "nbOfDocsPerLoop" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member retention" );
    }
    o.retention = is.readInt( jsObj, "retention" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
