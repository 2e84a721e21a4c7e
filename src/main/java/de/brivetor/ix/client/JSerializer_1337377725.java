package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializes WorkFlowNodeMatrix on top of JSerializer_175726414, which handles the inherited
 * fields first in both directions. The node has 27 own int fields: flowId, isNext, nodeId,
 * succType, succ_0 to succ_19, terminate, versionId and succOvertime. internalWrite puts them
 * inline, and internalRead reads them back one by one under identical keys.
 */
public class JSerializer_1337377725 extends JSerializer_175726414 {

	final static public BSerializer instance = new JSerializer_1337377725();

	public JSerializer_1337377725() {
		super(1337377725);
	}

	public JSerializer_1337377725(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		// The base write runs before any own field, so the inherited properties go into the same
		// bout_cur first.
		WorkFlowNodeMatrix sc = (WorkFlowNodeMatrix) __obj;
		

		// Write properties of base class
		super.internalWrite(__obj, out, bout_cur);
	

		// Write own properties
		bout_cur.putInt("flowId", sc.flowId);
	
		bout_cur.putInt("isNext", sc.isNext);
	
		bout_cur.putInt("nodeId", sc.nodeId);
	
		bout_cur.putInt("succType", sc.succType);
	
		// The succ_ fields run in text order, so succ_10 to succ_19 sit between succ_1 and succ_2.
		// A new succ_ field must be added to both methods with the same key.
		bout_cur.putInt("succ_0", sc.succ_0);
	
		bout_cur.putInt("succ_1", sc.succ_1);
	
		bout_cur.putInt("succ_10", sc.succ_10);
	
		bout_cur.putInt("succ_11", sc.succ_11);
	
		bout_cur.putInt("succ_12", sc.succ_12);
	
		bout_cur.putInt("succ_13", sc.succ_13);
	
		bout_cur.putInt("succ_14", sc.succ_14);
	
		bout_cur.putInt("succ_15", sc.succ_15);
	
		bout_cur.putInt("succ_16", sc.succ_16);
	
		bout_cur.putInt("succ_17", sc.succ_17);
	
		bout_cur.putInt("succ_18", sc.succ_18);
	
		bout_cur.putInt("succ_19", sc.succ_19);
	
		bout_cur.putInt("succ_2", sc.succ_2);
	
		bout_cur.putInt("succ_3", sc.succ_3);
	
		bout_cur.putInt("succ_4", sc.succ_4);
	
		bout_cur.putInt("succ_5", sc.succ_5);
	
		bout_cur.putInt("succ_6", sc.succ_6);
	
		bout_cur.putInt("succ_7", sc.succ_7);
	
		bout_cur.putInt("succ_8", sc.succ_8);
	
		bout_cur.putInt("succ_9", sc.succ_9);
	
		bout_cur.putInt("terminate", sc.terminate);
	
		bout_cur.putInt("versionId", sc.versionId);
	
		bout_cur.putInt("succOvertime", sc.succOvertime);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// A non-null old object is reused; otherwise a new one is passed through onObjectCreated.
		// Either way, the same instance goes to super.internalRead before its own fields are set.
		WorkFlowNodeMatrix sc = (WorkFlowNodeMatrix) (__old_obj != null ? __old_obj : bin.onObjectCreated(new WorkFlowNodeMatrix()));

		// Read properties of base class
		super.internalRead(sc, bin);
	
		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.flowId = bc.getInt("flowId");
	
		sc.isNext = bc.getInt("isNext");
	
		sc.nodeId = bc.getInt("nodeId");
	
		sc.succType = bc.getInt("succType");
	
		sc.succ_0 = bc.getInt("succ_0");
	
		sc.succ_1 = bc.getInt("succ_1");
	
		sc.succ_10 = bc.getInt("succ_10");
	
		sc.succ_11 = bc.getInt("succ_11");
	
		sc.succ_12 = bc.getInt("succ_12");
	
		sc.succ_13 = bc.getInt("succ_13");
	
		sc.succ_14 = bc.getInt("succ_14");
	
		sc.succ_15 = bc.getInt("succ_15");
	
		sc.succ_16 = bc.getInt("succ_16");
	
		sc.succ_17 = bc.getInt("succ_17");
	
		sc.succ_18 = bc.getInt("succ_18");
	
		sc.succ_19 = bc.getInt("succ_19");
	
		sc.succ_2 = bc.getInt("succ_2");
	
		sc.succ_3 = bc.getInt("succ_3");
	
		sc.succ_4 = bc.getInt("succ_4");
	
		sc.succ_5 = bc.getInt("succ_5");
	
		sc.succ_6 = bc.getInt("succ_6");
	
		sc.succ_7 = bc.getInt("succ_7");
	
		sc.succ_8 = bc.getInt("succ_8");
	
		sc.succ_9 = bc.getInt("succ_9");
	
		sc.terminate = bc.getInt("terminate");
	
		sc.versionId = bc.getInt("versionId");
	
		// succOvertime comes last in both methods, after versionId and outside the succ_ sequence.
		sc.succOvertime = bc.getInt("succOvertime");
	
		return sc;
	}

}
