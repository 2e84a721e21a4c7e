/*
 * Writes the three SearchTermsC flag values as int entries on a JSONObject and ignores the passed
 * object, while deserialize restores nothing and only logs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSearchTermsC
  implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(SearchTermsC.class);

public Object createObject() throws InstantiationException, IllegalAccessException {
  return new SearchTermsC();
}

public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new SearchTermsC[size];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  // The values 1, 2 and 4 are distinct single bits, so any combination stays separable; for
  // example, TERMS combined with CORRECTION gives 5, and neither bit overlaps the other.
  os.writeInt(jsObj, "TERMS", 1);
  os.writeInt(jsObj, "SYNONYMS", 2);
  os.writeInt(jsObj, "CORRECTION", 4);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
