/*
 * Converts a checkinSubs request to and from JSON, writing and reading ci, deps and unlockZ by
 * key. The deps array is handed to JSerializer_105830886 explicitly on both sides, so write and
 * read use the same array serializer and the result is cast to SubsInfo[].
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a request of IXServicePortIF.checkinSubs.  
 */
public class JSerializer_574188810 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_574188810();
	
	public JSerializer_574188810() {
		super(574188810);
	}
	
	public JSerializer_574188810(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_checkinSubs obj = (BRequest_IXServicePortIF_checkinSubs) o;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("deps", obj.deps, false, JSerializer_105830886.instance);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_checkinSubs obj 
			= (BRequest_IXServicePortIF_checkinSubs) (o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSubs()));
		byps.BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.deps = (SubsInfo[]) (SubsInfo[]) bin.readObj("deps", false, JSerializer_105830886.instance);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return obj;
	}
}
