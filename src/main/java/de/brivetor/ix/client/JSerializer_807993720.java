/*
 * Converts a WorkFlowHeadC to JSON by writing its three ln ints together with a fixed set of mb
 * flag values, and reads back only the three ints. The mb values do not depend on the object, so
 * they carry nothing back when reading.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_807993720 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_807993720();
	
	public JSerializer_807993720( ) {
		super(807993720);
	}

	public JSerializer_807993720( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		WorkFlowHeadC obj = (WorkFlowHeadC)value;
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// Each mb value below is a single bit from 1 to 128, and mbAllMembers 255 is all eight of
		// them together (1+2+4+...+128).
		bbuf.putLong("mbAllMembers", 255L);
		bbuf.putLong("mbFlowId", 1L);
		bbuf.putLong("mbGuid", 4L);
		bbuf.putLong("mbStatus", 8L);
		bbuf.putLong("mbTStamp", 2L);
		bbuf.putInt("lnActServerId", obj.lnActServerId);
		bbuf.putLong("mbActServerId", 32L);
		bbuf.putLong("mbType", 16L);
		bbuf.putLong("mbParentWorkflow", 64L);
		bbuf.putLong("mbCallNodeId", 128L);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// Only lnGuid, lnTStamp and lnActServerId are restored; any mb keys in the input are
		// ignored.
		WorkFlowHeadC obj = (WorkFlowHeadC)( (value != null) ? value : bin.onObjectCreated(new WorkFlowHeadC()) );
		BJsonObject js = bin.currentObject;
		obj.lnGuid = (int)js.getInt("lnGuid");
		obj.lnTStamp = (int)js.getInt("lnTStamp");
		obj.lnActServerId = (int)js.getInt("lnActServerId");
		return obj;
	}
}
