/*
 * Converts an IdName to and from a JSON object with the keys guid, id and name. In both directions
 * the JsonSerializeValueClass base handles its part first. createObject and createArray supply an
 * empty instance or a null-filled typed array.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;

public class JsonSerializeIdName extends JsonSerializeValueClass  
{
  private Log log = LogFactory.getLog(IdName.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IdName();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IdName[size];
  }

  public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws JSONException
  {
    // The base class runs first in both directions, so its entries are written and read before
    // this class's three keys.
    super.serialize(os, jsObj, obj);
    IdName o = (IdName)obj;
    os.writeString(jsObj, "guid", o.guid);
    // id is written with the int writer, unlike the two string keys, so deserialize must read it
    // back with readInt to match.
    os.writeInt(jsObj, "id", o.id);
    os.writeString(jsObj, "name", o.name);
  }

  public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws JSONException
  {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    IdName o = (IdName)obj;
    if(log.isDebugEnabled()) log.debug("read member guid");
    o.guid = is.readString(jsObj, "guid");
    if(log.isDebugEnabled()) log.debug("read member id");
    o.id = is.readInt(jsObj, "id");
    if(log.isDebugEnabled()) log.debug("read member name");
    o.name = is.readString(jsObj, "name");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
