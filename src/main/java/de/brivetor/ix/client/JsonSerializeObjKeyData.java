/*
 * Converts ObjKeyData objects to and from JSON on top of JsonSerializeValueClass. After the
 * superclass has handled the base members, serialize writes two ints and four strings, and
 * deserialize reads the same six keys back in the same order. createObject and createArray give
 * the stream empty targets to fill.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjKeyData extends JsonSerializeValueClass {
  
	/**
	 * The logger category is ObjKeyData rather than this serializer.
	 */
	private Log log = LogFactory.getLog(ObjKeyData.class);

  public JsonSerializeObjKeyData() {
  }
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjKeyData();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ObjKeyData[size];
  }

  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // The superclass members are written first; deserialize calls super first too, keeping the two
    // directions aligned.
    super.serialize(os, jsObj, obj);
    ObjKeyData o = (ObjKeyData) obj;
    os.writeInt(jsObj, "objId", o.objId);
    os.writeInt(jsObj, "id", o.id);
    os.writeString(jsObj, "name", o.name);
    // data, udata and sdata are three separate string members, each stored under its own key.
    os.writeString(jsObj, "data", o.data);
    os.writeString(jsObj, "udata", o.udata);
    os.writeString(jsObj, "sdata", o.sdata);
  }

  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ObjKeyData o = (ObjKeyData) obj;
    if (log.isDebugEnabled()) log.debug("read member objId");
    // The read order matches serialize exactly: objId, id, name, data, udata, sdata.
    o.objId = is.readInt(jsObj, "objId");
    if (log.isDebugEnabled()) log.debug("read member id");
    o.id = is.readInt(jsObj, "id");
    if (log.isDebugEnabled()) log.debug("read member name");
    o.name = is.readString(jsObj, "name");
    if (log.isDebugEnabled()) log.debug("read member data");
    o.data = is.readString(jsObj, "data");
    if (log.isDebugEnabled()) log.debug("read member udata");
    o.udata = is.readString(jsObj, "udata");
    if (log.isDebugEnabled()) log.debug("read member sdata");
    o.sdata = is.readString(jsObj, "sdata");
    if (log.isDebugEnabled()) log.debug(")deserialize");
  }
  
}
