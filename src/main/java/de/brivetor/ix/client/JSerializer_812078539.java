/*
 * Writes a MapHeadC as three ln ints plus fixed mb flag values, and reads only the ints back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_812078539 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_812078539();
	
	public JSerializer_812078539( ) {
		super(812078539);
	}

	public JSerializer_812078539( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		MapHeadC obj = (MapHeadC)value;
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnId", obj.lnId);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// mbAllMembers 31 equals the five listed bits 1+2+4+8+16. That includes mbLockId and
		// mbObjId, even though no matching ln value is written here.
		bbuf.putLong("mbAllMembers", 31L);
		bbuf.putLong("mbGuid", 16L);
		bbuf.putLong("mbId", 1L);
		bbuf.putLong("mbLockId", 2L);
		bbuf.putLong("mbObjId", 4L);
		bbuf.putLong("mbTStamp", 8L);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// Reuses or creates the object, then restores lnGuid, lnId and lnTStamp by key.
		MapHeadC obj = (MapHeadC)( (value != null) ? value : bin.onObjectCreated(new MapHeadC()) );
		BJsonObject js = bin.currentObject;
		obj.lnGuid = (int)js.getInt("lnGuid");
		obj.lnId = (int)js.getInt("lnId");
		obj.lnTStamp = (int)js.getInt("lnTStamp");
		return obj;
	}
}
