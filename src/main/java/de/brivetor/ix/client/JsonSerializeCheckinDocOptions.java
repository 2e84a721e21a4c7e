/*
 * Converts CheckinDocOptions objects to and from JSON. serialize writes the inherited members
 * through JsonSerializeValueClass and then the single boolean keepIds. deserialize reads the same
 * key back after the superclass, and createObject and createArray supply new instances and arrays
 * for the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCheckinDocOptions
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( CheckinDocOptions.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new CheckinDocOptions();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new CheckinDocOptions[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    CheckinDocOptions o = (CheckinDocOptions)obj;

    // Only one own field is written, so a new option added to CheckinDocOptions must be added both
    // here and in deserialize.
    os.writeBoolean( jsObj,  "keepIds", o.keepIds );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );

    CheckinDocOptions o = (CheckinDocOptions)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member keepIds" );
    }
    // The flag is restored with readBoolean under the same key that serialize wrote.
    o.keepIds = is.readBoolean( jsObj, "keepIds" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
