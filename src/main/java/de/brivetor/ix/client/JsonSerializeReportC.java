/*
 * Writes the ReportC member masks 0x1 to 0x100 plus two lengths, lnId and lnText, into a JSON
 * object; deserialize reads back just those two integers.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportC implements JsonDataStream.Serialize
{

// deserialization log for class ReportC
private Log log = LogFactory.getLog(ReportC.class);


public JsonSerializeReportC()
{
}

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return new ReportC();
}

public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	// A negative dim1 throws NegativeArraySizeException.
	return new ReportC[dim1];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	ReportC o = (ReportC)obj;
	os.writeBitset(jsObj, "mbId", 0x1L);
	// mbId and mbText are the only masks paired with an ln value; the seven masks between them
	// have none.
	os.writeInt(jsObj, "lnId", o.lnId);
	os.writeBitset(jsObj, "mbActionNo", 0x2L);
	os.writeBitset(jsObj, "mbUserId", 0x4L);
	os.writeBitset(jsObj, "mbActTime", 0x8L);
	os.writeBitset(jsObj, "mbObjId", 0x10L);
	os.writeBitset(jsObj, "mbExtra1", 0x20L);
	os.writeBitset(jsObj, "mbExtra2", 0x40L);
	os.writeBitset(jsObj, "mbSessionNo", 0x80L);
	os.writeBitset(jsObj, "mbText", 0x100L);
	os.writeInt(jsObj, "lnText", o.lnText);
	// 0x1ff is the OR of the nine masks from 0x1 to 0x100.
	os.writeBitset(jsObj, "mbAllMembers", 0x1ffL);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	ReportC o = (ReportC)obj;

	if ( log.isDebugEnabled() ) log.debug("read member lnId");
	// Only lnId and lnText are restored; a ReportC read from JSON keeps its other members as the
	// constructor left them.
	o.lnId = is.readInt(jsObj, "lnId");
	if ( log.isDebugEnabled() ) log.debug("read member lnText");
	o.lnText = is.readInt(jsObj, "lnText");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
