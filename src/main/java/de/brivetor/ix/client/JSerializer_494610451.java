/*
 * Serializes Notification objects by first letting the parent serializer JSerializer_175726414
 * handle its share of the fields. It then adds createDateIso, userGuid and watchGuid as strings,
 * and prio and what as integers. Both directions call the parent before handling their own fields,
 * on the same object.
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
public class JSerializer_494610451 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_494610451();

	public JSerializer_494610451() {
		super(494610451);
	}

	public JSerializer_494610451(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		Notification obj = (Notification) __this;
		super.internalWrite(__this, bout, bbuf);
		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putString("userGuid", obj.userGuid);
		bbuf.putString("watchGuid", obj.watchGuid);
		bbuf.putInt("prio", obj.prio);
		bbuf.putInt("what", obj.what);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		Notification obj = (Notification)
			(__old != null ? __old : bin.onObjectCreated(new Notification()));
		// The parent reads into the already created obj, so inherited fields and the fields below
		// land on one instance.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.createDateIso = js.getString("createDateIso");
		obj.userGuid = js.getString("userGuid");
		obj.watchGuid = js.getString("watchGuid");
		obj.prio = js.getInt("prio");
		obj.what = js.getInt("what");
		return obj;
	}

}
