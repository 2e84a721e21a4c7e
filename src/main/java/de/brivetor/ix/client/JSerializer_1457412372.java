/*
 * Converts WFNodeHistoryC to and from JSON directly on JSerializer_Object. Writing outputs three
 * ln integers from the object plus a fixed set of mb long literals. Reading sets only lnFlowGuid,
 * lnUserName and lnHistGuid from bin.currentObject.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer implementation.
 */
public class JSerializer_1457412372 extends JSerializer_Object
{
	
	public final static BSerializer instance = new JSerializer_1457412372();
	
	public JSerializer_1457412372() {
		this(1457412372);
	}
	
	public JSerializer_1457412372(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		WFNodeHistoryC obj = (WFNodeHistoryC)objectVal;

        bbuf.putInt("lnFlowGuid", obj.lnFlowGuid);
        bbuf.putInt("lnUserName", obj.lnUserName);
        bbuf.putLong("mbActivate", 8L);
        // 134217727 is 2^27 − 1. It covers every single-bit mb value in this method, from
        // mbHistGuid at 1 up to mbSucc_19 at 67108864.
        bbuf.putLong("mbAllMembers", 134217727L);
        bbuf.putLong("mbFlowGuid", 2L);
        bbuf.putLong("mbNodeId", 4L);
        // mbSucc_n is 128 shifted left by n; for example, mbSucc_10 is 128 × 1024 = 131072. The
        // keys are written in text order, so mbSucc_10 comes before mbSucc_2.
        bbuf.putLong("mbSucc_0", 128L);
        bbuf.putLong("mbSucc_1", 256L);
        bbuf.putLong("mbSucc_10", 131072L);
        bbuf.putLong("mbSucc_11", 262144L);
        bbuf.putLong("mbSucc_12", 524288L);
        bbuf.putLong("mbSucc_13", 1048576L);
        bbuf.putLong("mbSucc_14", 2097152L);
        bbuf.putLong("mbSucc_15", 4194304L);
        bbuf.putLong("mbSucc_16", 8388608L);
        bbuf.putLong("mbSucc_17", 16777216L);
        bbuf.putLong("mbSucc_18", 33554432L);
        bbuf.putLong("mbSucc_19", 67108864L);
        bbuf.putLong("mbSucc_2", 512L);
        bbuf.putLong("mbSucc_3", 1024L);
        bbuf.putLong("mbSucc_4", 2048L);
        bbuf.putLong("mbSucc_5", 4096L);
        bbuf.putLong("mbSucc_6", 8192L);
        bbuf.putLong("mbSucc_7", 16384L);
        bbuf.putLong("mbSucc_8", 32768L);
        bbuf.putLong("mbSucc_9", 65536L);
        bbuf.putLong("mbTerminate", 16L);
        bbuf.putLong("mbUserId", 32L);
        bbuf.putLong("mbUserName", 64L);
        // lnHistGuid and mbHistGuid come last in the write order, even though mbHistGuid holds the
        // lowest bit, 1.
        bbuf.putInt("lnHistGuid", obj.lnHistGuid);
        bbuf.putLong("mbHistGuid", 1L);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		WFNodeHistoryC obj = (WFNodeHistoryC)(objectVal != null ? objectVal : bin.onObjectCreated(new WFNodeHistoryC()));
		// There is no parent call, and none of the mb literals are read back.
		BJsonObject jobj = bin.currentObject;
        
		obj.lnFlowGuid = jobj.getInt("lnFlowGuid");
		obj.lnUserName = jobj.getInt("lnUserName");
		obj.lnHistGuid = jobj.getInt("lnHistGuid");
		
		return obj;
	}

}
