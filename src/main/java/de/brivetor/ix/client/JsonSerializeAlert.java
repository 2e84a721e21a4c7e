/*
 * Converts an Alert to and from a JSONObject. The ValueClass part is handled first through the
 * superclass, then eleven fields follow, each stored under a key equal to its field name.
 * serialize and deserialize visit the keys in the same order, which makes it easy to check that a
 * field added to one is also added to the other. Ints and strings go through separate typed stream
 * methods. The int time and the string timeIso are carried as two independent keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeAlert extends JsonSerializeValueClass {
  /**
   * The logger is named after Alert, so enabling debug output for Alert traces every member read
   * below.
   */
  private Log log = LogFactory.getLog(Alert.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Alert ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new Alert[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    Alert theObj = (Alert)obj;
    os.writeInt(jsObj, "dest", theObj.dest);
    os.writeString(jsObj, "destName", theObj.destName);
    os.writeInt(jsObj, "source", theObj.source);
    os.writeString(jsObj, "sourceName", theObj.sourceName);
    os.writeInt(jsObj, "type", theObj.type);
    os.writeInt(jsObj, "objId", theObj.objId);
    os.writeInt(jsObj, "extra1", theObj.extra1);
    os.writeInt(jsObj, "extra2", theObj.extra2);
    os.writeString(jsObj, "memo", theObj.memo);
    os.writeInt(jsObj, "time", theObj.time);
    os.writeString(jsObj, "timeIso", theObj.timeIso);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    // The superclass runs first so that the inherited fields are filled before the Alert fields;
    // theObj is the same instance, cast afterwards.
    super.deserialize(is, jsObj, obj);
    Alert theObj = (Alert)obj;
    if(log.isDebugEnabled()) log.debug("read member dest");
    theObj.dest = is.readInt(jsObj, "dest");
    if(log.isDebugEnabled()) log.debug("read member destName");
    theObj.destName = is.readString(jsObj, "destName");
    if(log.isDebugEnabled()) log.debug("read member source");
    theObj.source = is.readInt(jsObj, "source");
    if(log.isDebugEnabled()) log.debug("read member sourceName");
    theObj.sourceName = is.readString(jsObj, "sourceName");
    if(log.isDebugEnabled()) log.debug("read member type");
    theObj.type = is.readInt(jsObj, "type");
    if(log.isDebugEnabled()) log.debug("read member objId");
    theObj.objId = is.readInt(jsObj, "objId");
    if(log.isDebugEnabled()) log.debug("read member extra1");
    theObj.extra1 = is.readInt(jsObj, "extra1");
    if(log.isDebugEnabled()) log.debug("read member extra2");
    theObj.extra2 = is.readInt(jsObj, "extra2");
    if(log.isDebugEnabled()) log.debug("read member memo");
    theObj.memo = is.readString(jsObj, "memo");
    if(log.isDebugEnabled()) log.debug("read member time");
    theObj.time = is.readInt(jsObj, "time");
    if(log.isDebugEnabled()) log.debug("read member timeIso");
    theObj.timeIso = is.readString(jsObj, "timeIso");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
