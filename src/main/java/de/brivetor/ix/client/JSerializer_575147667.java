/*
 * Converts a checkoutCounters request to and from JSON. incrementCounters is a boolean put
 * directly into the buffer, ci and lockZ are nested objects, and counterNames is a String[]
 * written and read through JSerializer_1888107655 with the flag set to true on both sides.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a request of IXServicePortIF.checkoutCounters.  
 */
public class JSerializer_575147667 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_575147667();
	
	public JSerializer_575147667() {
		super(575147667);
	}
	
	public JSerializer_575147667(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_checkoutCounters obj = (BRequest_IXServicePortIF_checkoutCounters) o;
		bbuf.putBoolean("incrementCounters", obj.incrementCounters);
		bout.writeObj("ci", obj.ci, false, null);
		// The flag and serializer passed here match those in internalRead, and changing only one
		// side makes the two directions disagree.
		bout.writeObj("counterNames", obj.counterNames, true, JSerializer_1888107655.instance);
		bout.writeObj("lockZ", obj.lockZ, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_checkoutCounters obj 
			= (BRequest_IXServicePortIF_checkoutCounters) (o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutCounters()));
		byps.BJsonObject js = bin.currentObject;
		// A boolean read by key; the keys and types here mirror the puts in internalWrite.
		obj.incrementCounters = js.getBoolean("incrementCounters");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.counterNames = (String[]) (String[]) bin.readObj("counterNames", true, JSerializer_1888107655.instance);
		obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);
		return obj;
	}
}
