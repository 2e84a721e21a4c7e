/*
 * Publishes CopySordC's constants into a JSONObject: eleven flag values and the three predefined
 * copy modes held as static fields. serialize ignores its obj argument, and deserialize only logs
 * entry and exit.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCopySordC implements JsonDataStream.Serialize {
  
  private Log log = LogFactory.getLog(CopySordC.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CopySordC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new CopySordC[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // The flags are successive powers of two from 1 to 1024, one bit each, written with writeLong
    // rather than writeBitset. Combining them uses OR, for example CHILDREN | DOCUMENTS = 8 | 16 =
    // 24.
    os.writeLong(jsObj, "bsetMOVE", 1L);
    os.writeLong(jsObj, "bsetREFERENCE", 2L);
    os.writeLong(jsObj, "bsetCOPY", 4L);
    os.writeLong(jsObj, "bsetCOPY_WITH_CHILDREN", 8L);
    os.writeLong(jsObj, "bsetCOPY_WITH_DOCUMENTS", 16L);
    os.writeLong(jsObj, "bsetCOPY_WITH_DOCUMENT_VERSIONS", 32L);
    os.writeLong(jsObj, "bsetCOPY_WITH_ATTACHMENTS", 64L);
    os.writeLong(jsObj, "bsetCOPY_WITH_ATTACHMENT_VERSIONS", 128L);
    os.writeLong(jsObj, "bsetCOPY_WITH_NOTES_TYPE_NORMAL", 256L);
    os.writeLong(jsObj, "bsetCOPY_WITH_NOTES_TYPE_PERSONAL", 512L);
    os.writeLong(jsObj, "bsetCOPY_WITH_NOTES_TYPE_STAMP", 1024L);
    // COPY, MOVE and REFERENCE are objects rather than numbers, so they go through writeObject and
    // are serialized by whatever handles their type.
    os.writeObject(jsObj, "COPY", CopySordC.COPY);
    os.writeObject(jsObj, "MOVE", CopySordC.MOVE);
    os.writeObject(jsObj, "REFERENCE", CopySordC.REFERENCE);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
