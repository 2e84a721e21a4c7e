/*
 * Converts a getSessionFromTicket request to and from JSON under type id 147146740. The int
 * options goes straight into the buffer, ci is passed to the object writer, and reading restores
 * both by the same keys.
 */
package de.brivetor.ix.client;

public class JSerializer_147146740 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_147146740();

	public JSerializer_147146740() {
		super(147146740);
	}

	public JSerializer_147146740(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_getSessionFromTicket obj = (BRequest_IXServicePortIF_getSessionFromTicket) value;
		bbuf.putInt("options", obj.options);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		// When value is null, a new request is created and passed through bin.onObjectCreated
		// before any field is read; otherwise the caller's object is filled in place.
		BRequest_IXServicePortIF_getSessionFromTicket obj = (BRequest_IXServicePortIF_getSessionFromTicket) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getSessionFromTicket()));
		byps.BJsonObject js = bin.currentObject;
		obj.options = js.getInt("options");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
