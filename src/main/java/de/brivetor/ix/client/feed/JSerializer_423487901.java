/*
 * Converts ActionDataC objects to and from JSON under class id 423487901, and the shared instance
 * is the serializer other code refers to. internalWrite puts each ln int field of the object under
 * its own name and then a fixed set of mb long values. internalRead fills only the ln fields,
 * either into a given ActionDataC or into a newly created one. The second constructor lets a
 * subclass register its own class id.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public
class JSerializer_423487901 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_423487901();

	public JSerializer_423487901() {
		super(423487901);
	}

	public JSerializer_423487901(int classId) {
		super(classId);
	}

	/**
	 * The mb entries come from literals, not from obj. Each one is a distinct power of two from 1
	 * to 8192, and mbAllMembers is their union: 1+2+4+...+8192 = 16383, fourteen bits set. A new
	 * member would need an unused bit, and 16383 would then no longer equal the OR of all of them.
	 */
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		ActionDataC obj = (ActionDataC)value;

		bbuf.putInt("lnCreateDateIso", obj.lnCreateDateIso);
		bbuf.putInt("lnDocVersionGuid", obj.lnDocVersionGuid);
		bbuf.putInt("lnFeedGuid", obj.lnFeedGuid);
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnParentGuid", obj.lnParentGuid);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		bbuf.putInt("lnText", obj.lnText);
		bbuf.putInt("lnUpdateDateIso", obj.lnUpdateDateIso);
		bbuf.putInt("lnUserGuid", obj.lnUserGuid);
		bbuf.putInt("lnWorkflowGuid", obj.lnWorkflowGuid);
		bbuf.putLong("mbAllMembers", 16383L);
		bbuf.putLong("mbChangeCounter", 128L);
		bbuf.putLong("mbCreateDateIso", 32L);
		bbuf.putLong("mbDocVersionGuid", 512L);
		bbuf.putLong("mbFeedGuid", 4L);
		bbuf.putLong("mbGuid", 1L);
		bbuf.putLong("mbParentGuid", 8L);
		bbuf.putLong("mbRawType", 2L);
		bbuf.putLong("mbTStamp", 2048L);
		bbuf.putLong("mbText", 256L);
		bbuf.putLong("mbUpdateDateIso", 64L);
		bbuf.putLong("mbUserGuid", 16L);
		bbuf.putLong("mbWorkflowGuid", 1024L);
		bbuf.putInt("lnAcl", obj.lnAcl);
		bbuf.putLong("mbAcl", 4096L);
		bbuf.putInt("lnTStampSync", obj.lnTStampSync);
		bbuf.putLong("mbTStampSync", 8192L);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		// A non-null value means a caller, such as a subclass serializer, already created the
		// instance. Otherwise a new ActionDataC goes through bin.onObjectCreated, and its return
		// value is used.
		ActionDataC obj = (value!=null ? (ActionDataC)value : (ActionDataC)bin.onObjectCreated(new ActionDataC()));
		BJsonObject js = bin.currentObject;

		// The round trip depends on these key strings matching the ones in internalWrite exactly.
		// The mb keys are not read back because they never depend on the object.
		obj.lnCreateDateIso = js.getInt("lnCreateDateIso");
		obj.lnDocVersionGuid = js.getInt("lnDocVersionGuid");
		obj.lnFeedGuid = js.getInt("lnFeedGuid");
		obj.lnGuid = js.getInt("lnGuid");
		obj.lnParentGuid = js.getInt("lnParentGuid");
		obj.lnTStamp = js.getInt("lnTStamp");
		obj.lnText = js.getInt("lnText");
		obj.lnUpdateDateIso = js.getInt("lnUpdateDateIso");
		obj.lnUserGuid = js.getInt("lnUserGuid");
		obj.lnWorkflowGuid = js.getInt("lnWorkflowGuid");
		obj.lnAcl = js.getInt("lnAcl");
		obj.lnTStampSync = js.getInt("lnTStampSync");

		return obj;
	}

}
