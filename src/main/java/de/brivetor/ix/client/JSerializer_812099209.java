/*
 * Converts a MapHistHeadC to JSON by writing six ln ints and nine constant mb entries, and
 * rebuilds only the six ints when reading. The mb output never depends on the object's contents.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_812099209 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_812099209();
	
	public JSerializer_812099209( ) {
		super(812099209);
	}

	public JSerializer_812099209( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		MapHistHeadC obj = (MapHistHeadC)value;
		bbuf.putInt("lnHistGuid", obj.lnHistGuid);
		bbuf.putInt("lnMapGuid", obj.lnMapGuid);
		bbuf.putInt("lnTimeStampLocal", obj.lnTimeStampLocal);
		bbuf.putInt("lnTimeStampUTC", obj.lnTimeStampUTC);
		bbuf.putInt("lnUserName", obj.lnUserName);
		bbuf.putInt("lnWorkStation", obj.lnWorkStation);
		// mbAllMembers 255 is the OR of the eight single bits that follow, 1 through 128.
		// mbHistSource and mbUserId are among them, though no lnHistSource or lnUserId is written.
		bbuf.putLong("mbAllMembers", 255L);
		bbuf.putLong("mbHistGuid", 1L);
		bbuf.putLong("mbHistSource", 32L);
		bbuf.putLong("mbMapGuid", 4L);
		bbuf.putLong("mbTimeStampLocal", 64L);
		bbuf.putLong("mbTimeStampUTC", 2L);
		bbuf.putLong("mbUserId", 8L);
		bbuf.putLong("mbUserName", 16L);
		bbuf.putLong("mbWorkStation", 128L);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// The read restores exactly the six ints written above, each looked up by its own key. Any
		// mb keys present are left untouched.
		MapHistHeadC obj = (MapHistHeadC)( (value != null) ? value : bin.onObjectCreated(new MapHistHeadC()) );
		BJsonObject js = bin.currentObject;
		obj.lnHistGuid = (int)js.getInt("lnHistGuid");
		obj.lnMapGuid = (int)js.getInt("lnMapGuid");
		obj.lnTimeStampLocal = (int)js.getInt("lnTimeStampLocal");
		obj.lnTimeStampUTC = (int)js.getInt("lnTimeStampUTC");
		obj.lnUserName = (int)js.getInt("lnUserName");
		obj.lnWorkStation = (int)js.getInt("lnWorkStation");
		return obj;
	}
}
