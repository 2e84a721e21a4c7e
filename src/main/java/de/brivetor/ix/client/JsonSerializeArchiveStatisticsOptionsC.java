/*
 * Writes two fixed bitset values under their names into a JSON object and ignores the object
 * passed in. deserialize reads nothing and only logs its entry and exit, so the target object
 * stays as createObject made it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeArchiveStatisticsOptionsC
       implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( ArchiveStatisticsOptionsC.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new ArchiveStatisticsOptionsC();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new ArchiveStatisticsOptionsC[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {

    // The two flags use separate bits, 1 and 2, so they can be combined: setting both gives 3.
    os.writeBitset( jsObj,  "mbMaxDocId", 1L );
    os.writeBitset( jsObj,  "mbMaxObjId", 2L );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    // No members are read because serialize writes only constants and no fields of obj.
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }


    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
