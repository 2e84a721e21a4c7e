/*
 * Converts Bitset objects to and from JSON as a single long member v that holds all the bits. It
 * implements JsonDataStream.Serialize directly rather than extending JsonSerializeValueClass, so
 * no superclass members are written or read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeBitset
       implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( Bitset.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new Bitset();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new Bitset[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {

    Bitset o = (Bitset)obj;

    // The whole bit pattern travels as one long; for example, flags 1 and 4 set give v = 5.
    os.writeLong( jsObj,  "v", o.v );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    Bitset o = (Bitset)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member v" );
    }
    // readLong restores the full 64-bit value, so flags above bit 31 keep their place.
    o.v = is.readLong( jsObj, "v" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
