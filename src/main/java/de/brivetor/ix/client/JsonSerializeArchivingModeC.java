/*
 * Writes the archiving mode constants as named integers into a JSON object, without reading the
 * object passed in. deserialize reads nothing back, so an object built by createObject is left
 * unchanged apart from the debug logging.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeArchivingModeC
       implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( ArchivingModeC.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new ArchivingModeC();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new ArchivingModeC[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {

    // The values are written literally. DEFAULT repeats the 2001 of VERSION, so a reader mapping
    // numbers back to names finds two keys for that value.
    os.writeInt( jsObj,  "READWRITE", 2000 );
    os.writeInt( jsObj,  "VERSION", 2001 );
    os.writeInt( jsObj,  "READONLY", 2002 );
    os.writeInt( jsObj,  "DEFAULT", 2001 );
    os.writeInt( jsObj,  "NONE", 2999 );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    // Nothing is read here, matching serialize, which writes no member of obj.
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }


    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
