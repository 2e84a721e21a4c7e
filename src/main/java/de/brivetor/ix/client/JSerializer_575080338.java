/*
 * Converts a loginKerberos request to and from JSON. The plain values clientComputer and ticket go
 * straight into the buffer with putString and putArrayByte and come back from the current JSON
 * object with getString and getArrayByte, while ci travels as a nested object through writeObj and
 * readObj.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads a request of IXServicePortIF.loginKerberos.  
 */
public class JSerializer_575080338 extends byps.JSerializer_Object {
	
	public static final byps.BSerializer instance = new JSerializer_575080338();
	
	public JSerializer_575080338() {
		super(575080338);
	}
	
	public JSerializer_575080338(int serializerId) {
		super(serializerId);
	}

	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_loginKerberos obj = (BRequest_IXServicePortIF_loginKerberos) o;
		bbuf.putString("clientComputer", obj.clientComputer);
		bout.writeObj("ci", obj.ci, false, null);
		bbuf.putArrayByte("ticket", obj.ticket);
	}
	
	public Object internalRead(Object o, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_loginKerberos obj 
			= (BRequest_IXServicePortIF_loginKerberos) (o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_loginKerberos()));
		byps.BJsonObject js = bin.currentObject;
		obj.clientComputer = js.getString("clientComputer");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		// ticket round-trips as a byte array under the key "ticket", and both sides must use that
		// same key.
		obj.ticket = js.getArrayByte("ticket");
		return obj;
	}
}
