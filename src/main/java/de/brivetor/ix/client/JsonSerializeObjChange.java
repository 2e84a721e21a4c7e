/*
 * Serializes ObjChange. After JsonSerializeValueClass handles inherited members, six fields are
 * written and read under keys named after them. objId, tStamp and param2 are strings, while code,
 * param and user are ints, and the read order in deserialize mirrors the write order here.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeObjChange extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ObjChange.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ObjChange();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new ObjChange[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // The superclass goes first, matching the super.deserialize call at the start of deserialize.
    super.serialize(os,jsObj,obj);
    ObjChange o = (ObjChange)obj;
    os.writeString(jsObj,"objId",o.objId);
    os.writeString(jsObj,"tStamp",o.tStamp);
    // code and param are ints while param2 is a string, so the read side must pair readInt and
    // readString the same way.
    os.writeInt(jsObj,"code",o.code);
    os.writeInt(jsObj,"param",o.param);
    os.writeString(jsObj,"param2",o.param2);
    os.writeInt(jsObj,"user",o.user);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    super.deserialize(is,jsObj,obj);
    ObjChange o = (ObjChange)obj;
    if (log.isDebugEnabled())
      log.debug("read member objId");
    o.objId=is.readString(jsObj,"objId");
    if (log.isDebugEnabled())
      log.debug("read member tStamp");
    o.tStamp=is.readString(jsObj,"tStamp");
    if (log.isDebugEnabled())
      log.debug("read member code");
    o.code=is.readInt(jsObj,"code");
    if (log.isDebugEnabled())
      log.debug("read member param");
    o.param=is.readInt(jsObj,"param");
    if (log.isDebugEnabled())
      log.debug("read member param2");
    o.param2=is.readString(jsObj,"param2");
    if (log.isDebugEnabled())
      log.debug("read member user");
    // user is stored as an int here, whereas NoteTemplate stores its userId as a string.
    o.user=is.readInt(jsObj,"user");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
