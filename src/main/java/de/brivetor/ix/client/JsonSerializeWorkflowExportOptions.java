/*
 * Converts WorkflowExportOptions to and from JSONObjects through JsonDataStream, writing and
 * reading four String fields under keys equal to their names. It implements Serialize directly, so
 * unlike the WorkFlowHead serializer it handles no base class members.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWorkflowExportOptions implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(WorkflowExportOptions.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WorkflowExportOptions();
  }
  /**
   * Returns an array whose elements are all null.
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WorkflowExportOptions[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    WorkflowExportOptions o = (WorkflowExportOptions) obj;
    // flowId and flowVersId are strings here, whereas WorkFlowHead and WorkFlowNodeMatrix carry
    // flowId as an int.
    os.writeString	(jsObj, "flowId"		, o.flowId		);
    os.writeString	(jsObj, "flowVersId"		, o.flowVersId		);
    os.writeString	(jsObj, "characterSet"		, o.characterSet		);
    os.writeString	(jsObj, "wordWrap"		, o.wordWrap		);
  }
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
		if (log.isDebugEnabled()){ log.debug("deserialize("); }
    // obj must already exist; the method fills it in place and returns nothing.
    WorkflowExportOptions o = (WorkflowExportOptions) obj;
		if (log.isDebugEnabled()){ log.debug("read member flowId"); }
		o.flowId = is.readString(jsObj, "flowId");
		if (log.isDebugEnabled()){ log.debug("read member flowVersId"); }
		o.flowVersId = is.readString(jsObj, "flowVersId");
		if (log.isDebugEnabled()){ log.debug("read member characterSet"); }
		o.characterSet = is.readString(jsObj, "characterSet");
		if (log.isDebugEnabled()){ log.debug("read member wordWrap"); }
		o.wordWrap = is.readString(jsObj, "wordWrap");

		if (log.isDebugEnabled()){ log.debug(")deserialize"); }
  }
}
