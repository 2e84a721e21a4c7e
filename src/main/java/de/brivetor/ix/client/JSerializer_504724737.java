/*
 * Serializes FindReportInfo. The parent serializer JSerializer_175726414 handles its fields first.
 * This class then adds the date, id, order and user strings, the timeout and count integers, a
 * boolean flag and the erpCodes int array. The same keys are read back in the same order after the
 * parent read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** 
 * JSON Serializer
 */
public class JSerializer_504724737 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_504724737();

	public JSerializer_504724737() {
		super(504724737);
	}

	public JSerializer_504724737(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		FindReportInfo obj = (FindReportInfo) __this;
		super.internalWrite(__this, bout, bbuf);
		bbuf.putString("endDateIso", obj.endDateIso);
		bbuf.putString("objId", obj.objId);
		bbuf.putString("orderBy", obj.orderBy);
		bbuf.putString("searchId", obj.searchId);
		bbuf.putString("startDateIso", obj.startDateIso);
		bbuf.putInt("timeoutSeconds", obj.timeoutSeconds);
		bbuf.putInt("totalCount", obj.totalCount);
		bbuf.putString("userId", obj.userId);
		bbuf.putString("extra1", obj.extra1);
		bbuf.putBoolean("findLastEntryBeforeEndDate", obj.findLastEntryBeforeEndDate);
		// erpCodes is written and read with the explicit serializer
		// JSerializer_100361105.instance. Both sides must name the same serializer, because the
		// value is cast to int[] on read.
		bout.writeObj("erpCodes", obj.erpCodes, false, JSerializer_100361105.instance);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		FindReportInfo obj = (FindReportInfo)
			(__old != null ? __old : bin.onObjectCreated(new FindReportInfo()));
		// Parent fields are filled on obj first, so a reused __old stays the one instance
		// throughout.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.endDateIso = js.getString("endDateIso");
		obj.objId = js.getString("objId");
		obj.orderBy = js.getString("orderBy");
		obj.searchId = js.getString("searchId");
		obj.startDateIso = js.getString("startDateIso");
		obj.timeoutSeconds = js.getInt("timeoutSeconds");
		obj.totalCount = js.getInt("totalCount");
		obj.userId = js.getString("userId");
		obj.extra1 = js.getString("extra1");
		obj.findLastEntryBeforeEndDate = js.getBoolean("findLastEntryBeforeEndDate");
		obj.erpCodes = (int[])  bin.readObj("erpCodes", false, JSerializer_100361105.instance);
		return obj;
	}

}
