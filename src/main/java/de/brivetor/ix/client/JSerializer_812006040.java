/*
 * Serializes a MapItemC by writing its five ln ints plus a constant set of mb flag values, and
 * reads back only the ints.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_812006040 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_812006040();
	
	public JSerializer_812006040( ) {
		super(812006040);
	}

	public JSerializer_812006040( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		MapItemC obj = (MapItemC)value;
		bbuf.putInt("lnContentType", obj.lnContentType);
		bbuf.putInt("lnId", obj.lnId);
		bbuf.putInt("lnKey", obj.lnKey);
		bbuf.putInt("lnValue", obj.lnValue);
		// Each mb value is a distinct bit (1, 2, 4, 8 and 16), and mbAllMembers 31 is their sum,
		// so it covers all five.
		bbuf.putLong("mbAllMembers", 31L);
		bbuf.putLong("mbContentType", 8L);
		bbuf.putLong("mbId", 1L);
		bbuf.putLong("mbKey", 2L);
		bbuf.putLong("mbValue", 4L);
		// lnBlobData and its bit 16 come after the others in the output, but the read looks the
		// key up by name, so this position does not matter.
		bbuf.putInt("lnBlobData", obj.lnBlobData);
		bbuf.putLong("mbBlobData", 16L);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		MapItemC obj = (MapItemC)( (value != null) ? value : bin.onObjectCreated(new MapItemC()) );
		BJsonObject js = bin.currentObject;
		// No mb key is read, so only the five ln fields are set on the target object.
		obj.lnContentType = (int)js.getInt("lnContentType");
		obj.lnId = (int)js.getInt("lnId");
		obj.lnKey = (int)js.getInt("lnKey");
		obj.lnValue = (int)js.getInt("lnValue");
		obj.lnBlobData = (int)js.getInt("lnBlobData");
		return obj;
	}
}
