/*
 * Converts WorkFlowHead objects to and from JSONObjects through JsonDataStream. createObject and
 * createArray supply a fresh instance or an array of the requested size. serialize first lets the
 * base serializer write its members and then writes six WorkFlowHead fields under keys equal to
 * their names. deserialize reads the same keys back into an instance it is given.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWorkFlowHead extends JsonSerializeValueClass
{
  /**
   * The logger is named after WorkFlowHead, not after this serializer, so its debug lines appear
   * under the value class's category.
   */
  private Log log = LogFactory.getLog(WorkFlowHead.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowHead();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowHead[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    super.serialize(os, jsObj, obj);
    WorkFlowHead o = (WorkFlowHead) obj;
    os.writeInt		(jsObj, "flowId"		, o.flowId		);
    os.writeString		(jsObj, "tStamp"		, o.tStamp		);
    os.writeString		(jsObj, "guid"		, o.guid		);
    os.writeInt		(jsObj, "status"		, o.status		);
    os.writeInt		(jsObj, "type"		, o.type		);
    os.writeString		(jsObj, "actServerId"		, o.actServerId 	);
  }
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
		if (log.isDebugEnabled()){ log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    // The cast throws ClassCastException if obj is not a WorkFlowHead.
    WorkFlowHead o = (WorkFlowHead) obj;
		if (log.isDebugEnabled()){ log.debug("read member flowId"); }
		o.flowId = is.readInt(jsObj, "flowId");
		if (log.isDebugEnabled()){ log.debug("read member tStamp"); }
		o.tStamp = is.readString(jsObj, "tStamp");
		if (log.isDebugEnabled()){ log.debug("read member guid"); }
		o.guid = is.readString(jsObj, "guid");
		if (log.isDebugEnabled()){ log.debug("read member status"); }
		o.status = is.readInt(jsObj, "status");
		if (log.isDebugEnabled()){ log.debug("read member type"); }
		o.type = is.readInt(jsObj, "type");
		if (log.isDebugEnabled()){ log.debug("read member actServerId"); }
		// Each key read here must match the one written in serialize, or that field will not
		// survive a round trip.
		o.actServerId = is.readString(jsObj, "actServerId");

		if (log.isDebugEnabled()){ log.debug(")deserialize"); }
  }
}
