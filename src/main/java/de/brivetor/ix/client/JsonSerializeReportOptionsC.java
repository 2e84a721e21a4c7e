/*
 * Writes the ReportOptionsC code table as named int entries on a JSONObject. The passed object is
 * never read, so every call produces the same keys and values. Deserialization restores nothing
 * and only logs entry and exit. createObject and createArray still let JsonDataStream build
 * instances or arrays of the type like any other serializable class.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportOptionsC
  implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(ReportOptionsC.class);

public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ReportOptionsC();
}

public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ReportOptionsC[size];
}

/**
 * Only fixed constants are written, so obj is never cast or dereferenced and can be any value,
 * including null.
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  // Codes from ERP_LOGFIRSTMESSAGE 20100 through ERP_DM_READDOC 20155 run consecutively, one per
  // key, so each code's offset from 20100 is its zero-based position in this list; for example,
  // ERP_LOGVIEWDOC is the thirteenth entry and gets 20112.
  os.writeInt(jsObj, "ERP_LOGFIRSTMESSAGE", 20100);
  os.writeInt(jsObj, "ERP_LOGOPENARC", 20101);
  os.writeInt(jsObj, "ERP_LOGCLOSEARC", 20102);
  os.writeInt(jsObj, "ERP_LOGUSERDATA", 20103);
  os.writeInt(jsObj, "ERP_LOGCOLORDATA", 20104);
  os.writeInt(jsObj, "ERP_LOGMASKDATA", 20105);
  os.writeInt(jsObj, "ERP_LOGPATHDATA", 20106);
  os.writeInt(jsObj, "ERP_LOGKEYDATA", 20107);
  os.writeInt(jsObj, "ERP_LOGCREATEDOC", 20108);
  os.writeInt(jsObj, "ERP_LOGCREATESOR", 20109);
  os.writeInt(jsObj, "ERP_LOGEDITDATA", 20110);
  os.writeInt(jsObj, "ERP_LOGEDITDOC", 20111);
  os.writeInt(jsObj, "ERP_LOGVIEWDOC", 20112);
  os.writeInt(jsObj, "ERP_LOGERADOC", 20113);
  os.writeInt(jsObj, "ERP_LOGERASOR", 20114);
  os.writeInt(jsObj, "ERP_LOGMOVEDOC", 20115);
  os.writeInt(jsObj, "ERP_LOGREFDOC", 20116);
  os.writeInt(jsObj, "ERP_LOGMOVESOR", 20117);
  os.writeInt(jsObj, "ERP_LOGREFSOR", 20118);
  os.writeInt(jsObj, "ERP_LOGERAREF", 20119);
  os.writeInt(jsObj, "ERP_LOGCOMPLAIN", 20120);
  os.writeInt(jsObj, "ERP_LOGCHANGEKIND", 20121);
  os.writeInt(jsObj, "ERP_LOGCHANGEKEY", 20122);
  os.writeInt(jsObj, "ERP_LOGCHANGEPWD", 20123);
  os.writeInt(jsObj, "ERP_LOGATTACHMENT", 20124);
  os.writeInt(jsObj, "ERP_LOGDELDOCS", 20125);
  os.writeInt(jsObj, "ERP_CREATEFLOWTEMPL", 20126);
  os.writeInt(jsObj, "ERP_EDITFLOWTEMPL", 20127);
  os.writeInt(jsObj, "ERP_DELFLOWTEMPL", 20128);
  os.writeInt(jsObj, "ERP_STARTFLOW", 20129);
  os.writeInt(jsObj, "ERP_RECEIVEFLOW", 20130);
  os.writeInt(jsObj, "ERP_FORWARDFLOW", 20131);
  os.writeInt(jsObj, "ERP_EDITFLOWACTIVE", 20132);
  os.writeInt(jsObj, "ERP_DELFLOWACTIVE", 20133);
  os.writeInt(jsObj, "ERP_FLOWTIMELIMT", 20134);
  os.writeInt(jsObj, "ERP_FLOWERRORYESNO", 20135);
  os.writeInt(jsObj, "ERP_CONVERT_FORMAT", 20136);
  os.writeInt(jsObj, "ERP_WV", 20137);
  os.writeInt(jsObj, "ERP_POSTBOX", 20138);
  os.writeInt(jsObj, "ERP_VERSCHIEDEN", 20139);
  os.writeInt(jsObj, "ERP_NEWVERT", 20140);
  os.writeInt(jsObj, "ERP_DELVERT", 20141);
  os.writeInt(jsObj, "ERP_FREEVERT", 20142);
  os.writeInt(jsObj, "ERP_REMOVEVERT", 20143);
  os.writeInt(jsObj, "ERP_SETVERT", 20144);
  os.writeInt(jsObj, "ERP_RESETVERT", 20145);
  os.writeInt(jsObj, "ERP_CHECKOUT", 20146);
  os.writeInt(jsObj, "ERP_CHECKIN", 20147);
  os.writeInt(jsObj, "ERP_SHOWDOC", 20148);
  os.writeInt(jsObj, "ERP_SHOWSOR", 20149);
  os.writeInt(jsObj, "ERP_PICKPOST", 20150);
  os.writeInt(jsObj, "ERP_DELVERSION", 20151);
  os.writeInt(jsObj, "ERP_SEARCH", 20152);
  os.writeInt(jsObj, "ERP_WRITESESSION", 20153);
  os.writeInt(jsObj, "ERP_POSTBARCODE", 20154);
  os.writeInt(jsObj, "ERP_DM_READDOC", 20155);
  // These two codes sit apart from the consecutive run at 20170 and 20171. Both are above the
  // 20156 written for ERP_LOGLASTMESSAGE, so they fall outside the span from ERP_LOGFIRSTMESSAGE
  // to ERP_LOGLASTMESSAGE.
  os.writeInt(jsObj, "ERP_NOREPDATA", 20170);
  os.writeInt(jsObj, "ERP_ERROR", 20171);
  // It is written last but has the value 20156, one past ERP_DM_READDOC, so it closes the
  // consecutive run. JSON object members are unordered, so writing it after the 2017x codes does
  // not change the resulting table.
  os.writeInt(jsObj, "ERP_LOGLASTMESSAGE", 20156);
}

/**
 * Nothing is read back because serialize writes only constants, and obj is left untouched.
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
