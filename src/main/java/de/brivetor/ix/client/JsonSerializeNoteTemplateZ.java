/*
 * Serializes NoteTemplateZ as a single bit set under the key _bs. The bit set is written from and
 * read back into the bset field, and nothing else of the object appears in the JSON.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeNoteTemplateZ implements JsonDataStream.Serialize {
  private Log log = LogFactory.getLog(NoteTemplateZ.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new NoteTemplateZ();
  }

  public Object createArray(int p_size)
    throws InstantiationException, IllegalAccessException
  {
    return new NoteTemplateZ[p_size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    NoteTemplateZ o = (NoteTemplateZ)obj;
    // The short key _bs is shared with the read in deserialize, so both must change together.
    os.writeBitset(jsObj,"_bs",o.bset);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled())
      log.debug("deserialize(");
    NoteTemplateZ o = (NoteTemplateZ)obj;
    if (log.isDebugEnabled())
      log.debug("read member _bs");
    // The assignment replaces bset entirely rather than merging into its previous value.
    o.bset=is.readBitset(jsObj,"_bs");
    if (log.isDebugEnabled())
      log.debug(")deserialize");
  }

}
