/*
 * Converts a findBackgroundThreads request to and from JSON, carrying ci and
 * findBackgroundThreadOptions as nested objects under those keys.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a request of IXServicePortIF.findBackgroundThreads.  
 */
public class JSerializer_610169452 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_610169452();
	
	public JSerializer_610169452() {
		super(610169452);
	}
	
	public JSerializer_610169452(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_findBackgroundThreads obj = (BRequest_IXServicePortIF_findBackgroundThreads) o;
		// Both fields pass a null serializer argument, as the matching readObj calls in
		// internalRead do.
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("findBackgroundThreadOptions", obj.findBackgroundThreadOptions, false, null);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_findBackgroundThreads obj 
			= (BRequest_IXServicePortIF_findBackgroundThreads) (o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_findBackgroundThreads()));
		byps.BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.findBackgroundThreadOptions = (FindBackgroundThreadOptions) bin.readObj("findBackgroundThreadOptions", false, null);
		return obj;
	}
}
