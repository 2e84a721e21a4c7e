/*
 * Gives ImportOptionsC a JSON form made only of fixed numeric entries. serialize writes seven
 * constant long values under named keys without looking at obj. deserialize reads nothing from
 * jsObj, so an instance passed in keeps the state it already had.
 */
package de.brivetor.ix.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;

public class JsonSerializeImportOptionsC implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(ImportOptionsC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ImportOptionsC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new ImportOptionsC[size];
  }

  public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws JSONException
  {
    // The values are literals cast to long and never depend on obj, so every ImportOptionsC yields
    // the same JSON. Several keys share a value; for example, GUIDS_KEEP and USE_EXPORTED_PATH are
    // both 1.
    os.writeLong(jsObj, "CREATE_SEPARATE_STRUCTURE", (long)2);
    os.writeLong(jsObj, "GUIDS_KEEP", (long)1);
    os.writeLong(jsObj, "GUIDS_KEEP_AND_SKIP", (long)2);
    os.writeLong(jsObj, "GUIDS_NEW", (long)0);
    os.writeLong(jsObj, "KEEP_FILING_DATE", (long)4);
    os.writeLong(jsObj, "USE_EXPORTED_PATH", (long)1);
    os.writeLong(jsObj, "IMPORT_KEYWORDS", (long)8);
  }

  public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws JSONException
  {
    // Only the two debug markers run here, and neither jsObj nor obj is touched.
    if(log.isDebugEnabled()) log.debug("deserialize(");
    if(log.isDebugEnabled()) log.debug(")deserialize");
  }

}
