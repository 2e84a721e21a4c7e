/*
 * Converts CheckinUsersZ objects to and from JSON. The inherited members go through
 * JsonSerializeValueClass, and the bset field is written as a bitset under the key _bs.
 * deserialize reads that same key back, so both methods must keep the shortened key rather than
 * the field name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCheckinUsersZ
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( CheckinUsersZ.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new CheckinUsersZ();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new CheckinUsersZ[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    CheckinUsersZ o = (CheckinUsersZ)obj;

    // The JSON key is _bs while the field is bset, and readBitset in deserialize must use that
    // same key.
    os.writeBitset( jsObj,  "_bs", o.bset );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );

    CheckinUsersZ o = (CheckinUsersZ)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member _bs" );
    }
    // The stored bits are replaced by what readBitset returns for _bs, so the object's earlier
    // value is not kept.
    o.bset = is.readBitset( jsObj, "_bs" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
