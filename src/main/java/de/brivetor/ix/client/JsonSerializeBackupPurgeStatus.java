/*
 * Converts BackupPurgeStatus objects to and from JSON as two nested objects, one BackupStatus and
 * one PurgeStatus. serialize hands each field to the stream's writeObject after the superclass has
 * written the inherited members. deserialize reads both through readObject and casts each result
 * back to its declared type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeBackupPurgeStatus
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( BackupPurgeStatus.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new BackupPurgeStatus();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new BackupPurgeStatus[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    BackupPurgeStatus o = (BackupPurgeStatus)obj;

    // The nested values are passed as objects, not flattened into this JSON object, so their
    // members sit one level deeper under these two keys.
    os.writeObject( jsObj,  "backupStatus", o.backupStatus );
    os.writeObject( jsObj,  "purgeStatus", o.purgeStatus );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );

    BackupPurgeStatus o = (BackupPurgeStatus)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member backupStatus" );
    }
    // readObject returns Object, so this cast throws ClassCastException when the value stored
    // under the key turns out to be another type.
    o.backupStatus = (BackupStatus)is.readObject( jsObj, "backupStatus" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member purgeStatus" );
    }
    o.purgeStatus = (PurgeStatus)is.readObject( jsObj, "purgeStatus" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
