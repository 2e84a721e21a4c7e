/*
 * Maps an ActivityProject to and from a JSONObject, with one key per field, on top of the keys
 * handled by the ValueClass serializer. Both directions first delegate to the superclass so that
 * inherited state is handled before the subclass fields. They then walk the same seven keys in the
 * same order. createObject and createArray supply a fresh empty ActivityProject or a typed array
 * for the stream to fill.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeActivityProject extends JsonSerializeValueClass {
  /**
   * The logger is keyed to ActivityProject rather than to this serializer, so enabling debug
   * output for the data class shows each member as it is read.
   */
  private Log log = LogFactory.getLog(ActivityProject.class);

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityProject ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException {
    return new ActivityProject[count];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)  throws org.json.JSONException {
    super.serialize(os, jsObj, obj);
    ActivityProject theObj = (ActivityProject)obj;
    os.writeString(jsObj, "project", theObj.project);
    os.writeInt(jsObj, "major", theObj.major);
    os.writeInt(jsObj, "minor", theObj.minor);
    os.writeString(jsObj, "optValue", theObj.optValue);
    os.writeArrayObject(jsObj, "options", theObj.options);
    os.writeBoolean(jsObj, "protectedProject", theObj.protectedProject);
    os.writeBoolean(jsObj, "lockedWhenFinished", theObj.lockedWhenFinished);
  }
  
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
    if(log.isDebugEnabled()) log.debug("deserialize(");
    // The superclass fills the inherited fields first. theObj below is the same instance, only
    // cast to reach the ActivityProject fields.
    super.deserialize(is, jsObj, obj);
    ActivityProject theObj = (ActivityProject)obj;
    if(log.isDebugEnabled()) log.debug("read member project");
    theObj.project = is.readString(jsObj, "project");
    if(log.isDebugEnabled()) log.debug("read member major");
    theObj.major = is.readInt(jsObj, "major");
    if(log.isDebugEnabled()) log.debug("read member minor");
    theObj.minor = is.readInt(jsObj, "minor");
    if(log.isDebugEnabled()) log.debug("read member optValue");
    theObj.optValue = is.readString(jsObj, "optValue");
    if(log.isDebugEnabled()) log.debug("read member options");
    // The cast succeeds only if the returned array's runtime type is ActivityOption[]; an array
    // created as a plain Object[] would throw ClassCastException here.
    theObj.options = (ActivityOption[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ActivityOption", "options");
    if(log.isDebugEnabled()) log.debug("read member protectedProject");
    theObj.protectedProject = is.readBoolean(jsObj, "protectedProject");
    if(log.isDebugEnabled()) log.debug("read member lockedWhenFinished");
    theObj.lockedWhenFinished = is.readBoolean(jsObj, "lockedWhenFinished");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }
}
