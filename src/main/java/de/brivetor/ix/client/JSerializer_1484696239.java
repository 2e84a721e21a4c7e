/*
 * Serializes UserTask by first passing the inherited fields to JSerializer_175726414. It then adds
 * four object references, activity, reminder, wfNode and sord, each written with no explicit
 * serializer and read back cast to Activity, Reminder, WFCollectNode and Sord.
 */
package de.brivetor.ix.client;

public class JSerializer_1484696239 extends JSerializer_175726414 {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1484696239();

	public JSerializer_1484696239() {
		super(1484696239);
	}

	public JSerializer_1484696239(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		UserTask obj = (UserTask) value;
		super.internalWrite(value, bout, bbuf);
		bout.writeObj("activity", obj.activity, false, null);
		bout.writeObj("reminder", obj.reminder, false, null);
		bout.writeObj("wfNode", obj.wfNode, false, null);
		bout.writeObj("sord", obj.sord, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		UserTask obj = (UserTask) (value != null ? value : bin.onObjectCreated(new UserTask()));
		// js is taken from bin.currentObject only after super.internalRead returns, so these
		// fields come from whatever object bin holds as current at that point.
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.activity = (Activity) bin.readObj("activity", false, null);
		obj.reminder = (Reminder) bin.readObj("reminder", false, null);
		obj.wfNode = (WFCollectNode) bin.readObj("wfNode", false, null);
		obj.sord = (Sord) bin.readObj("sord", false, null);
		return obj;
	}
}
