/*
 * Serializes NoteZ by first delegating to JsonSerializeValueClass for inherited members and then
 * adding its bset field under the key _bs. deserialize follows the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteZ extends JsonSerializeValueClass {
  private Log log = LogFactory.getLog(NoteZ.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteZ();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteZ[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // The superclass runs before _bs is written, so both directions handle base members first.
    super.serialize(os,jsObj,obj);
    NoteZ o = (NoteZ)obj;
    os.writeBitset(jsObj,"_bs",o.bset);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    super.deserialize(is,jsObj,obj);
    NoteZ o = (NoteZ)obj;
    if (log.isDebugEnabled())
      log.debug("read member _bs");
    // bset is replaced by the read value, not merged with the old one.
    o.bset=is.readBitset(jsObj,"_bs");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
