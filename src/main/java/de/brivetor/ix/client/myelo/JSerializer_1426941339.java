/*
 * Converts MyELOState objects to and from JSON under type id 1426941339. It adds three boolean
 * flags and a userGuid string to whatever the JSerializer_175726414 superclass writes and reads.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.JSerializer_175726414;

/**
 * Serializer for class MyELOState.
 */
public class JSerializer_1426941339 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1426941339();

	public JSerializer_1426941339() {
		super(1426941339);
	}
	
	/** Template for derived serializers. */
	public JSerializer_1426941339(int typeId) {
		super(typeId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		MyELOState obj = (MyELOState)value;
		// The superclass writes the inherited fields first. The keys below must match the ones
		// read in internalRead exactly, or those fields come back unset.
		super.internalWrite(value, bout, bbuf);
		bbuf.putBoolean("newFeed", obj.newFeed);
		bbuf.putBoolean("newTask", obj.newTask);
		bbuf.putBoolean("newWorkflow", obj.newWorkflow);
		bbuf.putString("userGuid", obj.userGuid);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Reuses a caller-supplied instance. Otherwise it creates one and hands it to
		// bin.onObjectCreated before any field, inherited or own, is filled.
		MyELOState obj = (MyELOState)((value != null) ? value : bin.onObjectCreated(new MyELOState()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.newFeed = js.getBoolean("newFeed");
		obj.newTask = js.getBoolean("newTask");
		obj.newWorkflow = js.getBoolean("newWorkflow");
		obj.userGuid = js.getString("userGuid");
		return obj;
	}
}
