/*
 * Converts BackupStatus objects to and from JSON. serialize writes the inherited members through
 * JsonSerializeValueClass, then a running flag, two int counters and an error message string.
 * deserialize reads them back under the same keys and in the same order. BackupPurgeStatus carries
 * a BackupStatus as a nested object under its backupStatus key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeBackupStatus
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( BackupStatus.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new BackupStatus();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new BackupStatus[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    BackupStatus o = (BackupStatus)obj;

    // The keys must stay equal to those in deserialize; a mismatch leaves that field with whatever
    // readBoolean, readInt or readString returns for a missing key.
    os.writeBoolean( jsObj,  "isRunning", o.isRunning );
    os.writeInt( jsObj,  "numberOfDocsCopied", o.numberOfDocsCopied );
    os.writeInt( jsObj,  "secondsUntilNextCheck", o.secondsUntilNextCheck );
    os.writeString( jsObj,  "errorMessage", o.errorMessage );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );

    BackupStatus o = (BackupStatus)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member isRunning" );
    }
    // Fields are assigned one after another, so if a read throws JSONException, the fields read
    // before it have already been overwritten.
    o.isRunning = is.readBoolean( jsObj, "isRunning" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member numberOfDocsCopied" );
    }
    o.numberOfDocsCopied = is.readInt( jsObj, "numberOfDocsCopied" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member secondsUntilNextCheck" );
    }
    o.secondsUntilNextCheck = is.readInt( jsObj, "secondsUntilNextCheck" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member errorMessage" );
    }
    // The error message is read as a plain string, like the other string fields in this package.
    o.errorMessage = is.readString( jsObj, "errorMessage" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
