/*
 * Converts a collectJobStates request to and from JSON. The three booleans activeJobs,
 * finishedJobs and fullInfo go straight into the buffer, and ci goes to the object writer; reading
 * restores them by the same keys.
 */
package de.brivetor.ix.client;

public class JSerializer_1479025845 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1479025845();

	public JSerializer_1479025845() {
		super(1479025845);
	}

	public JSerializer_1479025845(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_collectJobStates obj = (BRequest_IXServicePortIF_collectJobStates) value;
		bbuf.putBoolean("activeJobs", obj.activeJobs);
		bbuf.putBoolean("finishedJobs", obj.finishedJobs);
		bbuf.putBoolean("fullInfo", obj.fullInfo);
		// ci is written as an object, not a primitive, so the read side uses bin.readObj with a
		// cast instead of js.
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_collectJobStates obj = (BRequest_IXServicePortIF_collectJobStates) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_collectJobStates()));
		byps.BJsonObject js = bin.currentObject;
		obj.activeJobs = js.getBoolean("activeJobs");
		obj.finishedJobs = js.getBoolean("finishedJobs");
		obj.fullInfo = js.getBoolean("fullInfo");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
