/*
 * Writes the report-mode constants of ReportModeC to JSON: four long values from 0 to 3 and the
 * four matching static ReportModeC instances, keyed NO, LIMITED, VERBOSE and FULL. It implements
 * the stream's Serialize contract directly rather than extending a base serializer, and its
 * deserialize reads nothing.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportModeC implements JsonDataStream.Serialize
{
  private Log slog = LogFactory.getLog(ReportModeC.class);
  @Override
  public Object createObject()
    throws InstantiationException, IllegalAccessException 
  {
    return new ReportModeC();
  }
  
  @Override
  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return new ReportModeC[size];    
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // obj is never read. The bset values count from 0 to 3 in the same order as the named
    // instances written below, e.g. bsetVERBOSE is 2 alongside VERBOSE.
    os.writeLong(jsObj, "bsetNO", 0L);
    os.writeLong(jsObj, "bsetLIMITED", 1L);
    os.writeLong(jsObj, "bsetVERBOSE", 2L);
    os.writeLong(jsObj, "bsetFULL", 3L);
    os.writeObject(jsObj, "NO", ReportModeC.NO);
    os.writeObject(jsObj, "LIMITED", ReportModeC.LIMITED);
    os.writeObject(jsObj, "VERBOSE", ReportModeC.VERBOSE);
    os.writeObject(jsObj, "FULL", ReportModeC.FULL);
  }
  
  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) 
    throws JSONException
  {
    if (slog.isDebugEnabled()) {
      slog.debug("deserialize(");
    }
    if (slog.isDebugEnabled()) {
      slog.debug(")deserialize");
    }
  }
  
}
