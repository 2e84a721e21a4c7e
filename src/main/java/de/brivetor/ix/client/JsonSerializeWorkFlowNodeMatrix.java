/*
 * Converts WorkFlowNodeMatrix objects to and from JSONObjects through JsonDataStream. createObject
 * and createArray supply a fresh instance or an array of the requested size. serialize lets the
 * base serializer write its members first and then writes twenty-six int fields, each under a key
 * equal to the field name. deserialize calls the base first and then reads the same keys into the
 * instance it is given.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWorkFlowNodeMatrix extends JsonSerializeValueClass
{
  /**
   * The logger is named after WorkFlowNodeMatrix, so debug output appears under that class's
   * logger category.
   */
  private Log log = LogFactory.getLog(WorkFlowNodeMatrix.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowNodeMatrix();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    // The array elements start as null, and a negative size throws NegativeArraySizeException.
    return new WorkFlowNodeMatrix[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // Called first so the inherited members go into the same jsObj before this class's fields.
    super.serialize(os, jsObj, obj);
    WorkFlowNodeMatrix o = (WorkFlowNodeMatrix) obj;
    os.writeInt		(jsObj, "flowId"		, o.flowId		);
    os.writeInt		(jsObj, "nodeId"		, o.nodeId		);
    // isNext and terminate are written as ints, not booleans, and must be read back with readInt.
    os.writeInt		(jsObj, "isNext"		, o.isNext		);
    os.writeInt		(jsObj, "terminate"		, o.terminate		);
    os.writeInt		(jsObj, "succType"		, o.succType		);
    // The twenty successor slots are separate fields succ_0 to succ_19, not an array. A new slot
    // needs a field, a write line here, a read line in deserialize and a bit in
    // JsonSerializeWorkFlowNodeMatrixC.
    os.writeInt		(jsObj, "succ_0"		, o.succ_0		);
    os.writeInt		(jsObj, "succ_1"		, o.succ_1		);
    os.writeInt		(jsObj, "succ_2"		, o.succ_2		);
    os.writeInt		(jsObj, "succ_3"		, o.succ_3		);
    os.writeInt		(jsObj, "succ_4"		, o.succ_4		);
    os.writeInt		(jsObj, "succ_5"		, o.succ_5		);
    os.writeInt		(jsObj, "succ_6"		, o.succ_6		);
    os.writeInt		(jsObj, "succ_7"		, o.succ_7		);
    os.writeInt		(jsObj, "succ_8"		, o.succ_8		);
    os.writeInt		(jsObj, "succ_9"		, o.succ_9		);
    os.writeInt		(jsObj, "succ_10"		, o.succ_10		);
    os.writeInt		(jsObj, "succ_11"		, o.succ_11		);
    os.writeInt		(jsObj, "succ_12"		, o.succ_12		);
    os.writeInt		(jsObj, "succ_13"		, o.succ_13		);
    os.writeInt		(jsObj, "succ_14"		, o.succ_14		);
    os.writeInt		(jsObj, "succ_15"		, o.succ_15		);
    os.writeInt		(jsObj, "succ_16"		, o.succ_16		);
    os.writeInt		(jsObj, "succ_17"		, o.succ_17		);
    os.writeInt		(jsObj, "succ_18"		, o.succ_18		);
    os.writeInt		(jsObj, "succ_19"		, o.succ_19		);
    // versionId is written last; its bit in the C serializer is 33554432, one place above the bit
    // for succ_19.
    os.writeInt		(jsObj, "versionId"		, o.versionId		);
  }
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
		if (log.isDebugEnabled()){ log.debug("deserialize("); }
    super.deserialize(is, jsObj, obj);
    // The cast throws ClassCastException if obj is not a WorkFlowNodeMatrix.
    WorkFlowNodeMatrix o = (WorkFlowNodeMatrix) obj;
		if (log.isDebugEnabled()){ log.debug("read member flowId"); }
		// Each read uses the key written by the matching write in serialize; renaming a key on one
		// side only leaves that field unmatched.
		o.flowId = is.readInt(jsObj, "flowId");
		if (log.isDebugEnabled()){ log.debug("read member nodeId"); }
		o.nodeId = is.readInt(jsObj, "nodeId");
		if (log.isDebugEnabled()){ log.debug("read member isNext"); }
		o.isNext = is.readInt(jsObj, "isNext");
		if (log.isDebugEnabled()){ log.debug("read member terminate"); }
		o.terminate = is.readInt(jsObj, "terminate");
		if (log.isDebugEnabled()){ log.debug("read member succType"); }
		o.succType = is.readInt(jsObj, "succType");
		if (log.isDebugEnabled()){ log.debug("read member succ_0"); }
		// Successor slots are read one by one in index order, mirroring serialize.
		o.succ_0 = is.readInt(jsObj, "succ_0");
		if (log.isDebugEnabled()){ log.debug("read member succ_1"); }
		o.succ_1 = is.readInt(jsObj, "succ_1");
		if (log.isDebugEnabled()){ log.debug("read member succ_2"); }
		o.succ_2 = is.readInt(jsObj, "succ_2");
		if (log.isDebugEnabled()){ log.debug("read member succ_3"); }
		o.succ_3 = is.readInt(jsObj, "succ_3");
		if (log.isDebugEnabled()){ log.debug("read member succ_4"); }
		o.succ_4 = is.readInt(jsObj, "succ_4");
		if (log.isDebugEnabled()){ log.debug("read member succ_5"); }
		o.succ_5 = is.readInt(jsObj, "succ_5");
		if (log.isDebugEnabled()){ log.debug("read member succ_6"); }
		o.succ_6 = is.readInt(jsObj, "succ_6");
		if (log.isDebugEnabled()){ log.debug("read member succ_7"); }
		o.succ_7 = is.readInt(jsObj, "succ_7");
		if (log.isDebugEnabled()){ log.debug("read member succ_8"); }
		o.succ_8 = is.readInt(jsObj, "succ_8");
		if (log.isDebugEnabled()){ log.debug("read member succ_9"); }
		o.succ_9 = is.readInt(jsObj, "succ_9");
		if (log.isDebugEnabled()){ log.debug("read member succ_10"); }
		o.succ_10 = is.readInt(jsObj, "succ_10");
		if (log.isDebugEnabled()){ log.debug("read member succ_11"); }
		o.succ_11 = is.readInt(jsObj, "succ_11");
		if (log.isDebugEnabled()){ log.debug("read member succ_12"); }
		o.succ_12 = is.readInt(jsObj, "succ_12");
		if (log.isDebugEnabled()){ log.debug("read member succ_13"); }
		o.succ_13 = is.readInt(jsObj, "succ_13");
		if (log.isDebugEnabled()){ log.debug("read member succ_14"); }
		o.succ_14 = is.readInt(jsObj, "succ_14");
		if (log.isDebugEnabled()){ log.debug("read member succ_15"); }
		o.succ_15 = is.readInt(jsObj, "succ_15");
		if (log.isDebugEnabled()){ log.debug("read member succ_16"); }
		o.succ_16 = is.readInt(jsObj, "succ_16");
		if (log.isDebugEnabled()){ log.debug("read member succ_17"); }
		o.succ_17 = is.readInt(jsObj, "succ_17");
		if (log.isDebugEnabled()){ log.debug("read member succ_18"); }
		o.succ_18 = is.readInt(jsObj, "succ_18");
		if (log.isDebugEnabled()){ log.debug("read member succ_19"); }
		o.succ_19 = is.readInt(jsObj, "succ_19");
		if (log.isDebugEnabled()){ log.debug("read member versionId"); }
		o.versionId = is.readInt(jsObj, "versionId");

		// If any read above throws, this line is skipped, and the fields read before the failure
		// stay set on obj.
		if (log.isDebugEnabled()){ log.debug(")deserialize"); }
  }
}
