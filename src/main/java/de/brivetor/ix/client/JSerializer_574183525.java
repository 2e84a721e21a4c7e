/*
 * Converts a checkinSord request to and from JSON: internalWrite emits the ci, sord, sordZ and
 * unlockZ fields as nested objects, and internalRead fills a request from the same four keys.
 * Reading looks each field up by name, so the key strings must match exactly on both sides.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a request of IXServicePortIF.checkinSord.  
 */
public class JSerializer_574183525 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_574183525();
	
	public JSerializer_574183525() {
		super(574183525);
	}
	
	public JSerializer_574183525(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_checkinSord obj = (BRequest_IXServicePortIF_checkinSord) o;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("sord", obj.sord, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_checkinSord obj 
			= (BRequest_IXServicePortIF_checkinSord) (o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSord()));
		byps.BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.sord = (Sord) bin.readObj("sord", false, null);
		obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return obj;
	}
}
