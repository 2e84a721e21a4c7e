/*
 * Writes the member bit constants of WorkFlowHeadC into a JSONObject, together with its three int
 * fields lnTStamp, lnGuid and lnActServerId; only those ints are read back. Unlike
 * JsonSerializeWorkFlowHead it implements Serialize directly, so no base members are written or
 * read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWorkFlowHeadC implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(WorkFlowHeadC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowHeadC();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowHeadC[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    WorkFlowHeadC o = (WorkFlowHeadC) obj;
    // The bit values are literals, not taken from obj: flowId 1, tStamp 2, guid 4, status 8, type
    // 16, actServerId 32, following the order of WorkFlowHead's fields.
    os.writeBitset(jsObj, "mbFlowId"		, 1L		);
    os.writeBitset(jsObj, "mbTStamp"		, 2L		);
    os.writeInt				(jsObj, "lnTStamp"		, o.lnTStamp		);
    os.writeBitset(jsObj, "mbGuid"		, 4L		);
    os.writeInt				(jsObj, "lnGuid"		, o.lnGuid		);
    os.writeBitset(jsObj, "mbStatus"		, 8L		);
    os.writeBitset(jsObj, "mbType"		, 16L		);
    os.writeBitset(jsObj, "mbActServerId"		, 32L		);
    os.writeInt				(jsObj, "lnActServerId"		, o.lnActServerId		);
    // 1+2+4+8+16+32 = 63, the union of the six bits above.
    os.writeBitset(jsObj, "mbAllMembers"		, 63L		);
  }
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
		if (log.isDebugEnabled()){ log.debug("deserialize("); }
    // The bit constants are not read back, so only the three int fields change on obj.
    WorkFlowHeadC o = (WorkFlowHeadC) obj;
		if (log.isDebugEnabled()){ log.debug("read member lnTStamp"); }
		o.lnTStamp = is.readInt(jsObj, "lnTStamp");
		if (log.isDebugEnabled()){ log.debug("read member lnGuid"); }
		o.lnGuid = is.readInt(jsObj, "lnGuid");
		if (log.isDebugEnabled()){ log.debug("read member lnActServerId"); }
		o.lnActServerId = is.readInt(jsObj, "lnActServerId");
		if (log.isDebugEnabled()){ log.debug(")deserialize"); }
  }
}
