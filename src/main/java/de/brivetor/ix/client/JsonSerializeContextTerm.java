/*
 * Maps a ContextTerm to a JSONObject holding the string term and the int docNum, and maps it back.
 * It implements JsonDataStream.Serialize directly rather than extending JsonSerializeValueClass,
 * so no base members are written or read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeContextTerm implements JsonDataStream.Serialize {
  
  private Log log = LogFactory.getLog(ContextTerm.class);
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ContextTerm();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ContextTerm[size];
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Throws ClassCastException if obj is not a ContextTerm.
    ContextTerm o = (ContextTerm) obj;
    os.writeString(jsObj, "term", o.term);
    os.writeInt(jsObj, "docNum", o.docNum);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) { log.debug("deserialize("); }
    ContextTerm o = (ContextTerm) obj;
    // Because each member name is logged before it is read, the last debug line before a failure
    // names the key that could not be read.
    if (log.isDebugEnabled()) { log.debug("read member term"); }
    o.term = is.readString(jsObj, "term");
    if (log.isDebugEnabled()) { log.debug("read member docNum"); }
    o.docNum = is.readInt(jsObj, "docNum");
    if (log.isDebugEnabled()) { log.debug(")deserialize"); }
  }
}
