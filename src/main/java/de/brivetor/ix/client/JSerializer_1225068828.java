/*
 * Maps PointInfo to and from a JSON object that holds its two int coordinates. Read and write use
 * the same member names, so a written point reads back unchanged.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1225068828 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1225068828();

	public JSerializer_1225068828(int typeid) {
		super(typeid);
	}
	
	public JSerializer_1225068828() {
		super(1225068828);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		PointInfo obj = (PointInfo)value;
		bbuf.putInt("x", obj.x);
		bbuf.putInt("y", obj.y);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		// Fills the given target when there is one; otherwise it creates and registers a fresh
		// PointInfo before reading x and y.
		PointInfo obj = (PointInfo) (target != null ? target : bin.onObjectCreated(new PointInfo()));
		
		BJsonObject js = bin.currentObject;
		obj.x = js.getInt("x");
		obj.y = js.getInt("y");
		
		return obj;
	}
	
}
