/*
 * Serializes FeedDataC as flat JSON: five int fields with the ln prefix are copied in both
 * directions, and five mb longs are written as fixed constants that internalRead does not read.
 * The same constants are written for every object, whatever its field values.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1837685365 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1837685365();

	public JSerializer_1837685365() {
		super(1837685365);
	}

	public JSerializer_1837685365(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		FeedDataC obj = (FeedDataC) oref;
		bbuf.putInt("lnCreateDateIso", obj.lnCreateDateIso);
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnObjGuid", obj.lnObjGuid);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// The constants are single bits, mbGuid 1, mbCreateDateIso 2, mbTStamp 4, mbObjGuid 8 and
		// mbTStampSync 16, and mbAllMembers is their sum, 1+2+4+8+16 = 31.
		bbuf.putLong("mbAllMembers", 31L);
		bbuf.putLong("mbCreateDateIso", 2L);
		bbuf.putLong("mbGuid", 1L);
		bbuf.putLong("mbObjGuid", 8L);
		bbuf.putLong("mbTStamp", 4L);
		bbuf.putInt("lnTStampSync", obj.lnTStampSync);
		bbuf.putLong("mbTStampSync", 16L);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		FeedDataC obj = (FeedDataC) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new FeedDataC()));
		BJsonObject js = bin.currentObject;
		obj.lnCreateDateIso = js.getInt("lnCreateDateIso");
		obj.lnGuid = js.getInt("lnGuid");
		obj.lnObjGuid = js.getInt("lnObjGuid");
		obj.lnTStamp = js.getInt("lnTStamp");
		obj.lnTStampSync = js.getInt("lnTStampSync");
		return obj;
	}
}
