/*
 * Serializes an ArcPath as the ValueClass part, followed by an array of IdName entries under
 * "path" and the string "pathAsString". deserialize restores both, with the array typed as
 * IdName[]. The two members are stored independently, so nothing here checks that the string
 * agrees with the array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeArcPath extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(ArcPath.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ArcPath ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new ArcPath[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    ArcPath theObj = (ArcPath)obj;
    os.writeArrayObject(jsObj, "path", theObj.path);
    os.writeString(jsObj, "pathAsString", theObj.pathAsString);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
    ArcPath theObj = (ArcPath)obj;
    if(log.isDebugEnabled()) log.debug("read member path");
    // The cast succeeds only if the stream returns an array whose runtime type is IdName[];
    // otherwise ClassCastException is thrown.
    theObj.path = (IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "path");
    if(log.isDebugEnabled()) log.debug("read member pathAsString");
    theObj.pathAsString = is.readString(jsObj, "pathAsString");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
