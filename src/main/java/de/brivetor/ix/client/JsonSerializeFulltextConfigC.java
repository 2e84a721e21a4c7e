/*
 * Writes a fixed set of named integer constants into the JSON object and ignores the object passed
 * in. deserialize reads nothing back and only logs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFulltextConfigC implements JsonDataStream.Serialize {

  private Log log = LogFactory.getLog(FulltextConfigC.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FulltextConfigC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FulltextConfigC[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    // The obj argument is never used, so every call writes the same values whatever object it
    // receives.
    os.writeInt( jsObj, "SOURCE_CLASSIC", 0 );     
    os.writeInt( jsObj, "SOURCE_FTCAT", 1 );     
    os.writeInt( jsObj, "SOURCE_ISEARCH", 2 );     
    // The FLAG values are distinct powers of two, 1 through 32, so several can be OR-ed into one
    // int; for example, 1 | 4 gives 5.
    os.writeInt( jsObj, "FLAG_ISEARCH_DID_YOU_MEAN", 1 );     
    os.writeInt( jsObj, "FLAG_ISEARCH_SEARCH_AS_YOU_TYPE", 2 );     
    os.writeInt( jsObj, "FLAG_ISEARCH_SUMMARY", 4 );     
    os.writeInt( jsObj, "FLAG_ISEARCH_COMPANY_THESAURUS", 8 );     
    os.writeInt( jsObj, "FLAG_ISEARCH_KNOWLEGE_MAP", 16 );     
    os.writeInt( jsObj, "FLAG_ISEARCH_ONTOLOGY_NET", 32 );     
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    // No keys are read back, so an object passed in keeps its values unchanged.
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
