/*
 * Maps ReportOptions to and from a JSONObject for JsonDataStream. createObject and createArray
 * give the stream new instances or arrays to work with. serialize writes the erpCodes array and
 * the mode object under fixed keys after the superclass has written its share, and deserialize
 * reads the same keys back into the given object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportOptions extends JsonSerializeValueClass
{
  /**
   * The logger category is the ReportOptions class, so debug output from this serializer appears
   * under the value class's name rather than the serializer's.
   */
  private Log log = LogFactory.getLog(ReportOptions.class);

@Override
public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ReportOptions();
}

@Override
public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ReportOptions[size];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  super.serialize(os, jsObj, obj);

  ReportOptions o = (ReportOptions)obj;

  os.writeArrayObject(jsObj, "erpCodes", o.erpCodes);
  os.writeObject(jsObj, "mode", o.mode);
}

@Override
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  super.deserialize(is, jsObj, obj);

  ReportOptions o = (ReportOptions)obj;

  if (log.isDebugEnabled()) log.debug("read member erpCodes");
  o.erpCodes = (ReportErpCode[])is.<ReportErpCode>readArrayObject(jsObj, "de.brivetor.ix.client.ReportErpCode", "erpCodes");

  if (log.isDebugEnabled()) log.debug("read member mode");
  o.mode = (ReportModeZ)is.readObject(jsObj, "mode");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
