/*
 * Serializes Feed on top of the JSerializer_175726414 base serializer. The base writes or reads
 * its part first, and then five string fields of Feed follow under their own names. Both
 * directions work on a single Feed instance.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.JSerializer_175726414;

public
class JSerializer_556531185 extends JSerializer_175726414 {

	public final static BSerializer instance = new JSerializer_556531185();

	public JSerializer_556531185() {
		super(556531185);
	}

	public JSerializer_556531185(int classId) {
		super(classId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		Feed obj = (Feed)value;

		// The base serializer runs first, so its entries precede Feed's own in the buffer.
		super.internalWrite(value, bout, bbuf);

		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putString("guid", obj.guid);
		bbuf.putString("objGuid", obj.objGuid);
		// Key strings are case-sensitive, so "tStamp" and "TStampSync" must stay spelled exactly
		// as on the read side.
		bbuf.putString("tStamp", obj.tStamp);
		bbuf.putString("TStampSync", obj.TStampSync);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		Feed obj = (value!=null ? (Feed)value : (Feed)bin.onObjectCreated(new Feed()));

		// obj is passed as value, which is how these serializers fill an instance that already
		// exists. bin.currentObject is read only after the base returns.
		super.internalRead(obj, bin);

		BJsonObject js = bin.currentObject;

		obj.createDateIso = js.getString("createDateIso");
		obj.guid = js.getString("guid");
		obj.objGuid = js.getString("objGuid");
		obj.tStamp = js.getString("tStamp");
		obj.TStampSync = js.getString("TStampSync");

		return obj;
	}

}
