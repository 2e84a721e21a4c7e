/*
 * Maps FulltextConfig to and from JSON through JsonDataStream. It first lets
 * JsonSerializeValueClass handle the base part, then writes two ints and one string, keyed by
 * field name. deserialize reads the same keys back in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFulltextConfig extends JsonSerializeValueClass {

  private Log log = LogFactory.getLog(FulltextConfig.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FulltextConfig();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FulltextConfig[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    super.serialize(os, jsObj, obj);
    FulltextConfig o = (FulltextConfig) obj;
    // source and flags travel as plain ints, so whatever bits a caller stored in flags come back
    // as the same number.
    os.writeInt( jsObj, "source", o.source );    
    os.writeInt( jsObj, "flags", o.flags );    
    os.writeString( jsObj, "knowlegeMapUrl", o.knowlegeMapUrl );    
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    super.deserialize(is, jsObj, obj);
    FulltextConfig o = (FulltextConfig) obj;
    if( log.isDebugEnabled() )
      log.debug("read member source");
    o.source = is.readInt( jsObj, "source" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member flags");
    o.flags = is.readInt( jsObj, "flags" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member knowlegeMapUrl");
    // The key "knowlegeMapUrl" must stay spelled exactly as in serialize, or the value reads back
    // under a different name.
    o.knowlegeMapUrl = is.readString( jsObj, "knowlegeMapUrl" );    
    
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
