/*
 * Writes four fixed int constants for NavigationInfoC into a JSONObject and reads nothing back.
 * serialize ignores the object passed in, and deserialize only logs, so a NavigationInfoC from
 * createObject stays unchanged.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link NavigationInfoC}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.NavigationInfoC
 */
public class JsonSerializeNavigationInfoC implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( NavigationInfoC.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NavigationInfoC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new NavigationInfoC[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    // Values are literals, not read from obj: the three MIN_NAV entries are each 1, and
    // SKIP_NAV_LIMIT is 0.
    os.writeInt(jsObj, "MIN_NAV_DEPTH", 1);
    os.writeInt(jsObj, "MIN_NAV_MAX_COUNT", 1);
    os.writeInt(jsObj, "MIN_NAV_SIBLINGS", 1);
    os.writeInt(jsObj, "SKIP_NAV_LIMIT", 0);
    
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

    // With no fields to restore, deserialize does nothing between the two debug lines.
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
