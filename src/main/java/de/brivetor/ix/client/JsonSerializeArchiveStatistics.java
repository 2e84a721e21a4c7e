/*
 * Converts ArchiveStatistics objects to and from JSON through the JsonDataStream serializer
 * interface. createObject and createArray hand the stream a new instance or a new array of the
 * given size. serialize lets JsonSerializeValueClass write the inherited members first and then
 * writes the two id fields as ints. deserialize reads the same keys back in the same order into
 * the object it is given.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeArchiveStatistics
       extends  JsonSerializeValueClass
{
  /**
   * The logger is keyed to ArchiveStatistics rather than to this serializer, so debug output
   * appears under the serialized type's category.
   */
  private Log log = LogFactory.getLog( ArchiveStatistics.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new ArchiveStatistics();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new ArchiveStatistics[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {
    super.serialize( os, jsObj, obj );

    // The cast throws ClassCastException if another type is passed in, and by then the superclass
    // has already written its members.
    ArchiveStatistics o = (ArchiveStatistics)obj;

    os.writeInt( jsObj,  "maxDocId", o.maxDocId );
    os.writeInt( jsObj,  "maxObjId", o.maxObjId );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }

    super.deserialize( is, jsObj, obj );

    ArchiveStatistics o = (ArchiveStatistics)obj;

    if( log.isDebugEnabled() ) {
      log.debug( "read member maxDocId" );
    }
    // Keys read here must match those written in serialize; renaming a key on only one side breaks
    // the round trip for that field.
    o.maxDocId = is.readInt( jsObj, "maxDocId" );
    if( log.isDebugEnabled() ) {
      log.debug( "read member maxObjId" );
    }
    o.maxObjId = is.readInt( jsObj, "maxObjId" );

    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
