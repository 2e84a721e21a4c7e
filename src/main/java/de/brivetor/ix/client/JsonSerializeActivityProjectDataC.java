/*
 * Writes one bit flag per ActivityProjectDataC member into a JSONObject, together with the two
 * length values lnProject and lnOptValue. The flags are fixed powers of two in the code, and only
 * the two lengths come from the object. deserialize restores just those two ints, so the flag keys
 * only ever travel outward.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeActivityProjectDataC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(ActivityProjectDataC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityProjectDataC ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new ActivityProjectDataC[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    ActivityProjectDataC theObj = (ActivityProjectDataC)obj;
    os.writeBitset(jsObj, "mbProject", 1L);
    os.writeInt(jsObj, "lnProject", theObj.lnProject);
    os.writeBitset(jsObj, "mbMajor", 2L);
    os.writeBitset(jsObj, "mbMinor", 4L);
    os.writeBitset(jsObj, "mbOptValue", 8L);
    os.writeInt(jsObj, "lnOptValue", theObj.lnOptValue);
    // mbAllMembers is the union of the four flags above: 1 | 2 | 4 | 8 = 15. It must stay equal to
    // their OR; a fifth flag of 16 would make it 31.
    os.writeBitset(jsObj, "mbAllMembers", 15L);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    // obj must be an ActivityProjectDataC, for example one produced by createObject; any other
    // type throws ClassCastException on this cast.
    ActivityProjectDataC theObj = (ActivityProjectDataC)obj;
    if(log.isDebugEnabled()) log.debug("read member lnProject");
    theObj.lnProject = is.readInt(jsObj, "lnProject");
    if(log.isDebugEnabled()) log.debug("read member lnOptValue");
    theObj.lnOptValue = is.readInt(jsObj, "lnOptValue");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
