/*
 * Converts AutoFilingResult objects to and from JSON. After the superclass handles the inherited
 * members, serialize writes a string array and an int array, and deserialize reads both back under
 * the same keys. createObject and createArray give the stream new instances and arrays of this
 * type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (none)
 */
public class JsonSerializeAutoFilingResult
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( AutoFilingResult.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new AutoFilingResult();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new AutoFilingResult[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    AutoFilingResult o = (AutoFilingResult)obj;

    // Both members go out as JSON arrays; deserialize must read them with the matching array
    // calls, readArrayString and readArrayInt, under the same keys.
    os.writeArrayString( jsObj,  "pathsAsString", o.pathsAsString );
    os.writeArrayInt( jsObj,  "parentIds", o.parentIds );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );

    AutoFilingResult o = (AutoFilingResult)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member pathsAsString" );
    }
    // Each field is replaced by what the stream returns for its key, so any array the object held
    // before is dropped.
    o.pathsAsString = is.readArrayString( jsObj, "pathsAsString" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member parentIds" );
    }
    o.parentIds = is.readArrayInt( jsObj, "parentIds" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
