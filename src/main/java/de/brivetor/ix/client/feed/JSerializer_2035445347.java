/*
 * Serializes HashTagRelationDataC as flat JSON: three ln int fields are copied in both directions,
 * and five mb longs are written as constants that internalRead skips. The constants are the same
 * for every object written.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2035445347 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_2035445347();

	public JSerializer_2035445347() {
		super(2035445347);
	}

	public JSerializer_2035445347(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		HashTagRelationDataC obj = (HashTagRelationDataC) oref;
		bbuf.putInt("lnActionGuid", obj.lnActionGuid);
		bbuf.putInt("lnHashtagGuid", obj.lnHashtagGuid);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// Each mb value is a separate bit, mbHashtagGuid 1, mbActionGuid 2, mbTStamp 4 and
		// mbStatus 8, and mbAllMembers is their sum, 1+2+4+8 = 15.
		bbuf.putLong("mbActionGuid", 2L);
		bbuf.putLong("mbAllMembers", 15L);
		bbuf.putLong("mbHashtagGuid", 1L);
		bbuf.putLong("mbStatus", 8L);
		bbuf.putLong("mbTStamp", 4L);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		HashTagRelationDataC obj = (HashTagRelationDataC) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new HashTagRelationDataC()));
		BJsonObject js = bin.currentObject;
		obj.lnActionGuid = js.getInt("lnActionGuid");
		obj.lnHashtagGuid = js.getInt("lnHashtagGuid");
		obj.lnTStamp = js.getInt("lnTStamp");
		return obj;
	}
}
