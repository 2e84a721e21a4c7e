/*
 * Serializes the arguments of the checkinReminder request: a boolean expandGroups, then a
 * ClientInfo, a String array of receiver ids, a Reminder and a LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1167138871 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1167138871();
		
	public BSerializer_1167138871() {
		super((int) 1167138871);
	}
	
	public BSerializer_1167138871(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BRequest_IXServicePortIF_checkinReminder obj = (BRequest_IXServicePortIF_checkinReminder) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// The boolean is written first as a raw buffer value, and read consumes it first too,
		// before any nested object.
		bbuf.putBoolean(obj.expandGroups);
		bout.writeObj(obj.ci, false, null);
		// Only receiverIds names its serializer and uses the true flag, and read passes the same
		// pair. Every other object goes with false and no serializer.
		bout.writeObj(obj.receiverIds, true, BSerializer_1888107655.instance);
		bout.writeObj(obj.remi, false, null);
		bout.writeObj(obj.unlockZ, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_checkinReminder obj = (BRequest_IXServicePortIF_checkinReminder) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReminder()));
		BBufferBin bbuf = bin.bbuf;
		obj.expandGroups = bbuf.getBoolean();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.receiverIds = (java.lang.String[]) (java.lang.String[]) bin.readObj(true, BSerializer_1888107655.instance);
		obj.remi = (Reminder) bin.readObj(false, null);
		obj.unlockZ = (LockZ) bin.readObj(false, null);
		return obj;
	}

}
