/*
 * Serializes a WorkFlowNodeMatrixC whose only object-dependent output is lnEdgesOrdinals;
 * everything else written is a constant mb bit value. Reading restores only lnEdgesOrdinals. The
 * constant part is identical for every object written.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_813423307 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_813423307();
	
	public JSerializer_813423307( ) {
		super(813423307);
	}

	public JSerializer_813423307( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		WorkFlowNodeMatrixC obj = (WorkFlowNodeMatrixC)value;
		// 268435455 is 2^28 - 1, with bits 0 through 27 all set, and the entries below use exactly
		// those 28 bits. They are mbEdgesOrdinals 1, mbFlowId 2, mbNodeId 4, mbIsNext 8,
		// mbTerminate 16, mbSuccType 32, mbSucc_0 to mbSucc_19 at 64 up to 33554432,
		// mbSuccOvertime 67108864 and mbVersionId 134217728.
		bbuf.putLong("mbAllMembers", 268435455L);
		bbuf.putLong("mbFlowId", 2L);
		bbuf.putLong("mbIsNext", 8L);
		bbuf.putLong("mbNodeId", 4L);
		bbuf.putLong("mbSuccType", 32L);
		bbuf.putLong("mbSucc_0", 64L);
		bbuf.putLong("mbSucc_1", 128L);
		// The mbSucc keys are written in string order, so mbSucc_10 follows mbSucc_1. Each value
		// is still 64 times 2 to the numeric suffix: mbSucc_10 is 64 × 1024 = 65536.
		bbuf.putLong("mbSucc_10", 65536L);
		bbuf.putLong("mbSucc_11", 131072L);
		bbuf.putLong("mbSucc_12", 262144L);
		bbuf.putLong("mbSucc_13", 524288L);
		bbuf.putLong("mbSucc_14", 1048576L);
		bbuf.putLong("mbSucc_15", 2097152L);
		bbuf.putLong("mbSucc_16", 4194304L);
		bbuf.putLong("mbSucc_17", 8388608L);
		bbuf.putLong("mbSucc_18", 16777216L);
		bbuf.putLong("mbSucc_19", 33554432L);
		bbuf.putLong("mbSucc_2", 256L);
		bbuf.putLong("mbSucc_3", 512L);
		bbuf.putLong("mbSucc_4", 1024L);
		bbuf.putLong("mbSucc_5", 2048L);
		bbuf.putLong("mbSucc_6", 4096L);
		bbuf.putLong("mbSucc_7", 8192L);
		bbuf.putLong("mbSucc_8", 16384L);
		bbuf.putLong("mbSucc_9", 32768L);
		bbuf.putLong("mbTerminate", 16L);
		bbuf.putLong("mbVersionId", 134217728L);
		bbuf.putInt("lnEdgesOrdinals", obj.lnEdgesOrdinals);
		bbuf.putLong("mbEdgesOrdinals", 1L);
		bbuf.putLong("mbSuccOvertime", 67108864L);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		WorkFlowNodeMatrixC obj = (WorkFlowNodeMatrixC)( (value != null) ? value : bin.onObjectCreated(new WorkFlowNodeMatrixC()) );
		BJsonObject js = bin.currentObject;
		// Only lnEdgesOrdinals is read back; all mb keys in the input are left unused.
		obj.lnEdgesOrdinals = (int)js.getInt("lnEdgesOrdinals");
		return obj;
	}
}
