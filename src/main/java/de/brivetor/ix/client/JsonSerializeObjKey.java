/*
 * Serializes ObjKey objects to JSON and back. Four ObjKey fields are layered on top of whatever
 * JsonSerializeValueClass writes for the base part. Both directions call the superclass first,
 * then handle data, id, name and objId in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjKey extends JsonSerializeValueClass {
  
	/**
	 * The logger is named after ObjKey, the class being read.
	 */
	private Log log = LogFactory.getLog(ObjKey.class);

  public JsonSerializeObjKey() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjKey();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ObjKey[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Base members go first; deserialize mirrors this by calling super before it reads the ObjKey
    // fields.
    super.serialize(os, jsObj, obj);
    ObjKey o = (ObjKey) obj;
    // data is a String array, so it uses the array writer rather than writeString.
    os.writeArrayString(jsObj, "data", o.data);
    os.writeInt(jsObj, "id", o.id);
    os.writeString(jsObj, "name", o.name);
    os.writeInt(jsObj, "objId", o.objId);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ObjKey o = (ObjKey) obj;
    if (log.isDebugEnabled()) log.debug("read member data");
    // This mirrors the write order in serialize: data, id, name, objId.
    o.data = is.readArrayString(jsObj, "data");
    if (log.isDebugEnabled()) log.debug("read member id");
    o.id = is.readInt(jsObj, "id");
    if (log.isDebugEnabled()) log.debug("read member name");
    o.name = is.readString(jsObj, "name");
    if (log.isDebugEnabled()) log.debug("read member objId");
    o.objId = is.readInt(jsObj, "objId");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
