/*
 * Writes fixed descriptive values for NoteTemplateC into JSON. These are one bit flag per member,
 * a combined flag, the static mbMin and mbAll objects, placeholder and separator strings, and the
 * instance fields lnName and lnText. deserialize reads back only lnName and lnText, so every other
 * key is output only.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteTemplateC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(NoteTemplateC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteTemplateC();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteTemplateC[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    NoteTemplateC o = (NoteTemplateC)obj;
    // Each member gets its own power of two, so flags can be combined with bitwise OR without
    // overlapping.
    os.writeBitset(jsObj,"mbId",1L);
    os.writeBitset(jsObj,"mbName",2L);
    os.writeBitset(jsObj,"mbUserId",4L);
    os.writeBitset(jsObj,"mbNoteText",8L);
    os.writeBitset(jsObj,"mbNoteImage",16L);
    os.writeBitset(jsObj,"mbAcl",32L);
    // 63 is the OR of the six flags above: 1+2+4+8+16+32.
    os.writeBitset(jsObj,"mbAllMembers",63L);
    // mbMin and mbAll are static fields of NoteTemplateC, written as objects rather than as
    // bit-set literals.
    os.writeObject(jsObj,"mbMin",NoteTemplateC.mbMin);
    os.writeObject(jsObj,"mbAll",NoteTemplateC.mbAll);
    os.writeString(jsObj,"PLACEHOLDER_USERNAME","%u");
    os.writeString(jsObj,"PLACEHOLDER_DATE","%x");
    os.writeString(jsObj,"PLACEHOLDER_TIME","%X");
    os.writeString(jsObj,"USERID_ALL","2147483647");
    os.writeString(jsObj,"RAW_ITEM_SEPARATOR","\u00fd\u00fd\u00fd");
    os.writeString(jsObj,"RAW_SUBITEM_SEPARATOR",",");
    os.writeString(jsObj,"RAW_STAMPINFO_SEPARATOR","(,)");
    // Only these two values come from the instance passed in, and everything written above is
    // fixed.
    os.writeInt(jsObj,"lnName",o.lnName);
    os.writeInt(jsObj,"lnText",o.lnText);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    NoteTemplateC o = (NoteTemplateC)obj;
    if (log.isDebugEnabled())
      log.debug("read member lnName");
    o.lnName=is.readInt(jsObj,"lnName");
    if (log.isDebugEnabled())
      log.debug("read member lnText");
    o.lnText=is.readInt(jsObj,"lnText");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
