/*
 * Maps BackupProfile to and from JSON by first delegating to JSerializer_175726414 for the
 * inherited members and then handling the profile's own seven members. Both write and read call
 * the superclass before touching their own fields, so in each direction the base part is handled
 * first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1230334315 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1230334315();

	public JSerializer_1230334315(int typeid) {
		super(typeid);
	}
	
	public JSerializer_1230334315() {
		super(1230334315);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		BackupProfile obj = (BackupProfile)value;
		// The superclass writes into the same buffer before the profile's own members are put.
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("name", obj.name);
		bbuf.putInt("nbOfDocsPerLoop", obj.nbOfDocsPerLoop);
		bbuf.putInt("pathId", obj.pathId);
		bbuf.putInt("retention", obj.retention);
		bbuf.putInt("slot", obj.slot);
		bbuf.putString("sqlDocSelect", obj.sqlDocSelect);
		bbuf.putBoolean("writeKeywording", obj.writeKeywording);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		BackupProfile obj = (BackupProfile) (target != null ? target : bin.onObjectCreated(new BackupProfile()));
		// The superclass gets the instance already chosen or created above as its target, so both
		// levels fill one object.
		super.internalRead(obj, bin);
		
		BJsonObject js = bin.currentObject;
		obj.name = js.getString("name");
		obj.nbOfDocsPerLoop = js.getInt("nbOfDocsPerLoop");
		obj.pathId = js.getInt("pathId");
		obj.retention = js.getInt("retention");
		obj.slot = js.getInt("slot");
		obj.sqlDocSelect = js.getString("sqlDocSelect");
		obj.writeKeywording = js.getBoolean("writeKeywording");
		
		return obj;
	}
	
}
