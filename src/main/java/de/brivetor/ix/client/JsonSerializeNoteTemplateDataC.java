/*
 * Writes member flags and two instance values for NoteTemplateDataC. serialize emits a flag for
 * each of three members, the combined flag, and the fields lnOptKey and lnOptValue, placed next to
 * their flags. deserialize reads back only those two fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteTemplateDataC implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(NoteTemplateDataC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteTemplateDataC();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteTemplateDataC[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    NoteTemplateDataC o = (NoteTemplateDataC)obj;
    // Flags 1, 2 and 4 are distinct bits, so they can be OR-ed together without clashing.
    os.writeBitset(jsObj,"mbUserIdInt",1L);
    os.writeBitset(jsObj,"mbOptKey",2L);
    os.writeInt(jsObj,"lnOptKey",o.lnOptKey);
    os.writeBitset(jsObj,"mbOptValue",4L);
    os.writeInt(jsObj,"lnOptValue",o.lnOptValue);
    // 7 is 1|2|4, the three flags above combined.
    os.writeBitset(jsObj,"mbAllMembers",7L);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    NoteTemplateDataC o = (NoteTemplateDataC)obj;
    if (log.isDebugEnabled())
      log.debug("read member lnOptKey");
    // Flag keys are not read, so only lnOptKey and lnOptValue travel back into the object.
    o.lnOptKey=is.readInt(jsObj,"lnOptKey");
    if (log.isDebugEnabled())
      log.debug("read member lnOptValue");
    o.lnOptValue=is.readInt(jsObj,"lnOptValue");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
