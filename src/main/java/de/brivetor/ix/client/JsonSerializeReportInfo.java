/*
 * Converts a ReportInfo to and from a JSON object. serialize lets the base value-class serializer
 * write its entries first, then writes thirteen members as int or string entries under keys that
 * match the field names. deserialize mirrors this: it reads the base entries first, then reads the
 * same keys back into the same fields. createObject and createArray supply the empty instance and
 * the typed array that the stream fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportInfo extends JsonSerializeValueClass
{
  /**
   * The logger is named after ReportInfo rather than this serializer, so its debug output appears
   * under that class's category.
   */
  private Log slog = LogFactory.getLog(ReportInfo.class);
  @Override
  public Object createObject()
    throws InstantiationException, IllegalAccessException 
  {
    return new ReportInfo();
  }
  
  @Override
  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    // All slots start as null; a negative size throws NegativeArraySizeException.
    return new ReportInfo[size];    
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // Base entries go into the same jsObj before the cast. If obj is not a ReportInfo, the
    // ClassCastException comes only after those base entries are already written.
    super.serialize(os, jsObj, obj);
    ReportInfo o = (ReportInfo)obj;
    // Each key string here must equal the one read in deserialize, or that member will not survive
    // a round trip.
    os.writeInt(jsObj, "actTime", o.actTime);
    os.writeInt(jsObj, "actionNo", o.actionNo);
    os.writeInt(jsObj, "extra1", o.extra1);
    os.writeInt(jsObj, "extra2", o.extra2);
    os.writeString(jsObj, "id", o.id);
    os.writeInt(jsObj, "objId", o.objId);
    os.writeInt(jsObj, "sessionNo", o.sessionNo);
    os.writeString(jsObj, "text", o.text);
    os.writeInt(jsObj, "userId", o.userId);
    os.writeString(jsObj, "actTimeISO", o.actTimeISO);
    os.writeString(jsObj, "action", o.action);
    os.writeString(jsObj, "comment", o.comment);
    os.writeString(jsObj, "userName", o.userName);
  }
  
  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) 
    throws JSONException
  {
    if (slog.isDebugEnabled()) {
      slog.debug("deserialize(");
    }
    
    // The base read runs before the cast, so a wrong object type fails only after base
    // deserialization has already changed obj.
    super.deserialize(is, jsObj, obj);
    ReportInfo o = (ReportInfo)obj;
    if (slog.isDebugEnabled()) {
      slog.debug("read member actTime");
    }
    // Each debug line names the member about to be read. If a read throws JSONException, the last
    // logged name shows which key failed.
    o.actTime = is.readInt(jsObj, "actTime");
    if (slog.isDebugEnabled()) {
      slog.debug("read member actionNo");
    }
    o.actionNo = is.readInt(jsObj, "actionNo");
    if (slog.isDebugEnabled()) {
      slog.debug("read member extra1");
    }
    o.extra1 = is.readInt(jsObj, "extra1");
    if (slog.isDebugEnabled()) {
      slog.debug("read member extra2");
    }
    o.extra2 = is.readInt(jsObj, "extra2");
    if (slog.isDebugEnabled()) {
      slog.debug("read member id");
    }
    o.id = is.readString(jsObj, "id");
    if (slog.isDebugEnabled()) {
      slog.debug("read member objId");
    }
    o.objId = is.readInt(jsObj, "objId");
    if (slog.isDebugEnabled()) {
      slog.debug("read member sessionNo");
    }
    o.sessionNo = is.readInt(jsObj, "sessionNo");
    if (slog.isDebugEnabled()) {
      slog.debug("read member text");
    }
    o.text = is.readString(jsObj, "text");
    if (slog.isDebugEnabled()) {
      slog.debug("read member userId");
    }
    o.userId = is.readInt(jsObj, "userId");
    if (slog.isDebugEnabled()) {
      slog.debug("read member actTimeISO");
    }
    o.actTimeISO = is.readString(jsObj, "actTimeISO");
    if (slog.isDebugEnabled()) {
      slog.debug("read member action");
    }
    o.action = is.readString(jsObj, "action");
    if (slog.isDebugEnabled()) {
      slog.debug("read member comment");
    }
    o.comment = is.readString(jsObj, "comment");
    if (slog.isDebugEnabled()) {
      slog.debug("read member userName");
    }
    o.userName = is.readString(jsObj, "userName");
    if (slog.isDebugEnabled()) {
      slog.debug(")deserialize");
    }
  }
  
}
