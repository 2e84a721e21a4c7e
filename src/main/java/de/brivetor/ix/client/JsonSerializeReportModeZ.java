/*
 * Round-trips a ReportModeZ through JSON. After the base value-class entries, serialize writes the
 * single bset field as a bitset under the key _bs. deserialize reads the base entries first and
 * then reads _bs back into bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportModeZ extends JsonSerializeValueClass
{
  private Log slog = LogFactory.getLog(ReportModeZ.class);
  @Override
  public Object createObject()
    throws InstantiationException, IllegalAccessException 
  {
    return new ReportModeZ();
  }
  
  @Override
  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return new ReportModeZ[size];    
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    super.serialize(os, jsObj, obj);
    ReportModeZ o = (ReportModeZ)obj;
    // The JSON key is _bs, not bset. readBitset in deserialize must use the same key, or the mode
    // is lost on input.
    os.writeBitset(jsObj, "_bs", o.bset);
  }
  
  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) 
    throws JSONException
  {
    if (slog.isDebugEnabled()) {
      slog.debug("deserialize(");
    }
    
    super.deserialize(is, jsObj, obj);
    ReportModeZ o = (ReportModeZ)obj;
    if (slog.isDebugEnabled()) {
      slog.debug("read member _bs");
    }
    o.bset = is.readBitset(jsObj, "_bs");
    if (slog.isDebugEnabled()) {
      slog.debug(")deserialize");
    }
  }
  
}
