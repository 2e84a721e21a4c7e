/*
 * Turns a FindTranslateTermInfo into JSON fields and back through the JsonDataStream streams,
 * writing and reading four keys that share the field names: two string arrays and two booleans.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements JsonDataStream.Serialize directly instead of extending
 * JsonSerializeValueClass, so there is no base part and no super call in either direction.
 */
public class JsonSerializeFindTranslateTermInfo implements JsonDataStream.Serialize {

  private Log log = LogFactory.getLog(FindTranslateTermInfo.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindTranslateTermInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindTranslateTermInfo[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    FindTranslateTermInfo o = (FindTranslateTermInfo) obj;
    // The keys written here must match those read in deserialize, or the values are lost on the
    // way back.
    os.writeArrayString( jsObj, "terms", o.terms );  
    os.writeArrayString( jsObj, "langs", o.langs );  
    os.writeBoolean( jsObj, "inclDeleted", o.inclDeleted );    
    os.writeBoolean( jsObj, "inclToBeTranslated", o.inclToBeTranslated );    
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    FindTranslateTermInfo o = (FindTranslateTermInfo) obj;
    if( log.isDebugEnabled() )
      log.debug("read member terms");
    o.terms = is.readArrayString( jsObj, "terms" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member langs");
    o.langs = is.readArrayString( jsObj, "langs" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclDeleted");
    o.inclDeleted = is.readBoolean( jsObj, "inclDeleted" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclToBeTranslated");
    o.inclToBeTranslated = is.readBoolean( jsObj, "inclToBeTranslated" );    
    
    // This trace follows the last of the four reads, so it is logged only when all of them
    // succeed.
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
