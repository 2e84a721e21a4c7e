/*
 * Maps AutoFilingOptions to and from JSON using only the members handled by
 * JsonSerializeValueClass, because no own fields are written or read here. createObject and
 * createArray give the stream new instances and arrays, and both conversion methods delegate to
 * the superclass.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeAutoFilingOptions
       extends  JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( AutoFilingOptions.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new AutoFilingOptions();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new AutoFilingOptions[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    // Only inherited members are written; a field added to AutoFilingOptions needs a write here
    // and a matching read in deserialize.
    super.serialize( os, jsObj, obj );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );


    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
