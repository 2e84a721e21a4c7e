/*
 * Writes the twenty-six member bits of WorkFlowNodeMatrixC and their union into a JSONObject. obj
 * is never read, so the output is the same for every instance. deserialize only logs and leaves
 * obj unchanged, and unlike JsonSerializeWorkFlowHeadC there are no int fields to carry.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWorkFlowNodeMatrixC implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(WorkFlowNodeMatrixC.class);

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowNodeMatrixC();
  }
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new WorkFlowNodeMatrixC[size];
  }
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
  {
    // The bits follow WorkFlowNodeMatrix's field order as powers of two: flowId 1, nodeId 2,
    // isNext 4, terminate 8, succType 16.
    os.writeBitset(jsObj, "mbFlowId"		, 1L		);
    os.writeBitset(jsObj, "mbNodeId"		, 2L		);
    os.writeBitset(jsObj, "mbIsNext"		, 4L		);
    os.writeBitset(jsObj, "mbTerminate"		, 8L		);
    os.writeBitset(jsObj, "mbSuccType"		, 16L		);
    // succ_n is 32 shifted left by n, so succ_0 is 32, succ_10 is 32768 and succ_19 is 16777216.
    os.writeBitset(jsObj, "mbSucc_0"		, 32L		);
    os.writeBitset(jsObj, "mbSucc_1"		, 64L		);
    os.writeBitset(jsObj, "mbSucc_2"		, 128L		);
    os.writeBitset(jsObj, "mbSucc_3"		, 256L		);
    os.writeBitset(jsObj, "mbSucc_4"		, 512L		);
    os.writeBitset(jsObj, "mbSucc_5"		, 1024L		);
    os.writeBitset(jsObj, "mbSucc_6"		, 2048L		);
    os.writeBitset(jsObj, "mbSucc_7"		, 4096L		);
    os.writeBitset(jsObj, "mbSucc_8"		, 8192L		);
    os.writeBitset(jsObj, "mbSucc_9"		, 16384L		);
    os.writeBitset(jsObj, "mbSucc_10"		, 32768L		);
    os.writeBitset(jsObj, "mbSucc_11"		, 65536L		);
    os.writeBitset(jsObj, "mbSucc_12"		, 131072L		);
    os.writeBitset(jsObj, "mbSucc_13"		, 262144L		);
    os.writeBitset(jsObj, "mbSucc_14"		, 524288L		);
    os.writeBitset(jsObj, "mbSucc_15"		, 1048576L		);
    os.writeBitset(jsObj, "mbSucc_16"		, 2097152L		);
    os.writeBitset(jsObj, "mbSucc_17"		, 4194304L		);
    os.writeBitset(jsObj, "mbSucc_18"		, 8388608L		);
    os.writeBitset(jsObj, "mbSucc_19"		, 16777216L		);
    os.writeBitset(jsObj, "mbVersionId"		, 33554432L		);
    // Union of the bits 2^0 through 2^25: 2^26 - 1 = 67108863. Adding a member means changing this
    // to 2^27 - 1.
    os.writeBitset(jsObj, "mbAllMembers"		, 67108863L		);
  }
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
  {
		if (log.isDebugEnabled()){ log.debug("deserialize("); }
		if (log.isDebugEnabled()){ log.debug(")deserialize"); }
  }
}
