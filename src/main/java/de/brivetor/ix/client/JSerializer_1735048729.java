/*
 * Serializes ColorData as the members of the parent JSerializer_175726414, followed by its own
 * fields. RGB and id are ints, deleted is a boolean, and name, TStamp, guid and TStampSync are
 * strings. Parent data is written and read first in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1735048729 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1735048729();


	public JSerializer_1735048729() {
		super(1735048729);
	}

	public JSerializer_1735048729(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		ColorData o = (ColorData) v;

		super.internalWrite(v, bout, bbuf);
		// Keys are case-sensitive JSON member names, so RGB and TStamp must be read back with
		// exactly this capitalization.
		bbuf.putInt("RGB", o.RGB);
		bbuf.putInt("id", o.id);
		bbuf.putString("name", o.name);
		bbuf.putString("TStamp", o.TStamp);
		bbuf.putBoolean("deleted", o.deleted);
		bbuf.putString("guid", o.guid);
		bbuf.putString("TStampSync", o.TStampSync);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		ColorData o = (ColorData) 
			(vo != null ? vo : bin.onObjectCreated(new ColorData()));

		// The parent fills its fields into o before the ColorData fields are read.
		super.internalRead(o, bin);

		BJsonObject j  = bin.currentObject;
		o.RGB = j.getInt("RGB");
		o.id = j.getInt("id");
		o.name = j.getString("name");
		o.TStamp = j.getString("TStamp");
		o.deleted = j.getBoolean("deleted");
		o.guid = j.getString("guid");
		o.TStampSync = j.getString("TStampSync");

		return o;
	}

	
}
