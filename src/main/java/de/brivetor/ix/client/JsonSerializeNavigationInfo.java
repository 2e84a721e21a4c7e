/*
 * Serializes a NavigationInfo into a JSONObject after the superclass contribution: one boolean,
 * three int limits and a String array of start IDs. deserialize reads the same keys into a new
 * instance. createObject and createArray give the reading side an empty NavigationInfo, or an
 * array of the requested size, to fill.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializer for value class {@link NavigationInfo}
 * 
 * This class implements the serializer/deserializer for value class 
 * class=de.brivetor.ix.client.NavigationInfo
 */
public class JsonSerializeNavigationInfo extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog( NavigationInfo.class );
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NavigationInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new NavigationInfo[size];
  }

  public void serialize(final de.brivetor.ix.strm.json.JsonDataStream.Output os, final JSONObject jsObj, final Object obj) throws JSONException {
    super.serialize(os,jsObj,obj);
    NavigationInfo o = (NavigationInfo) obj;
    os.writeBoolean(jsObj, "ignoreDocuments", o.ignoreDocuments);
    os.writeInt(jsObj, "maxCount", o.maxCount);
    os.writeInt(jsObj, "maxDepth", o.maxDepth);
    os.writeInt(jsObj, "maxSiblings", o.maxSiblings);
    // The whole startIDs array is stored under a single key through writeArrayString, and
    // readArrayString reverses it in deserialize.
    os.writeArrayString(jsObj, "startIDs", o.startIDs);
  }

  public void deserialize(final de.brivetor.ix.strm.json.JsonDataStream.Input is, final JSONObject jsObj, final Object obj) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug( "deserialize(" );

      super.deserialize(is,jsObj,obj);
    NavigationInfo o = (NavigationInfo) obj;
    if( log.isDebugEnabled() )
      log.debug( "read member ignoreDocuments");
    o.ignoreDocuments = (boolean) is.readBoolean(jsObj, "ignoreDocuments");
    if( log.isDebugEnabled() )
      log.debug( "read member maxCount");
    // The three limits are copied as they are, with no range check in this class.
    o.maxCount = (int) is.readInt(jsObj, "maxCount");
    if( log.isDebugEnabled() )
      log.debug( "read member maxDepth");
    o.maxDepth = (int) is.readInt(jsObj, "maxDepth");
    if( log.isDebugEnabled() )
      log.debug( "read member maxSiblings");
    o.maxSiblings = (int) is.readInt(jsObj, "maxSiblings");
    if( log.isDebugEnabled() )
      log.debug( "read member startIDs");
    // The cast to String[] requires readArrayString to yield a String array; any other array type
    // would throw ClassCastException here.
    o.startIDs = (String[]) is.readArrayString(jsObj, "startIDs");
    if( log.isDebugEnabled() )
      log.debug( ")deserialize" );
  }
}
