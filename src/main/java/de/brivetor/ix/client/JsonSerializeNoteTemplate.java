/*
 * Serializes NoteTemplate on top of JsonSerializeValueClass, whose inherited members are written
 * and read by the superclass before this class handles its own seven keys. Both directions use the
 * same keys in the same order: id, name, userId, noteText, noteImage, acl and aclItems. noteText
 * and noteImage are nested objects, and aclItems is an array of AclItem.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteTemplate extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(NoteTemplate.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteTemplate();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteTemplate[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // Base-class members go first, and deserialize mirrors this by calling super.deserialize
    // before it reads any NoteTemplate member.
    super.serialize(os,jsObj,obj);
    NoteTemplate o = (NoteTemplate)obj;
    os.writeInt(jsObj,"id",o.id);
    os.writeString(jsObj,"name",o.name);
    os.writeString(jsObj,"userId",o.userId);
    // These two are nested objects, read back with readObject and cast to NoteText and NoteImage.
    os.writeObject(jsObj,"noteText",o.noteText);
    os.writeObject(jsObj,"noteImage",o.noteImage);
    os.writeString(jsObj,"acl",o.acl);
    os.writeArrayObject(jsObj,"aclItems",o.aclItems);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    super.deserialize(is,jsObj,obj);
    NoteTemplate o = (NoteTemplate)obj;
    if (log.isDebugEnabled())
      log.debug("read member id");
    o.id=is.readInt(jsObj,"id");
    if (log.isDebugEnabled())
      log.debug("read member name");
    o.name=is.readString(jsObj,"name");
    if (log.isDebugEnabled())
      log.debug("read member userId");
    o.userId=is.readString(jsObj,"userId");
    if (log.isDebugEnabled())
      log.debug("read member noteText");
    o.noteText=(NoteText)is.readObject(jsObj,"noteText");
    if (log.isDebugEnabled())
      log.debug("read member noteImage");
    o.noteImage=(NoteImage)is.readObject(jsObj,"noteImage");
    if (log.isDebugEnabled())
      log.debug("read member acl");
    o.acl=is.readString(jsObj,"acl");
    if (log.isDebugEnabled())
      log.debug("read member aclItems");
    // The element class name string must stay equal to AclItem's full name, or the cast to
    // AclItem[] cannot succeed.
    o.aclItems=(AclItem[])is.readArrayObject(jsObj,
      "de.brivetor.ix.client.AclItem","aclItems");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
