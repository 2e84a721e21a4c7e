/*
 * Converts a checkout-keywords request to and from JSON under type id 1470317638. internalWrite
 * puts the int max straight into the buffer and hands the ci, keywordZ, kwids and lockZ references
 * to the object writer. internalRead fills either a supplied request or a newly created one,
 * reading back by the same keys.
 */
package de.brivetor.ix.client;

public class JSerializer_1470317638 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1470317638();

	public JSerializer_1470317638() {
		super(1470317638);
	}

	public JSerializer_1470317638(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BRequest_IXServicePortIF_checkoutKeywords obj = (BRequest_IXServicePortIF_checkoutKeywords) value;
		bbuf.putInt("max", obj.max);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("keywordZ", obj.keywordZ, false, null);
		// kwids is the only field here written with flag true and JSerializer_1888107655 as its
		// serializer, and the read below passes the same pair; change both sides together.
		bout.writeObj("kwids", obj.kwids, true, JSerializer_1888107655.instance);
		bout.writeObj("lockZ", obj.lockZ, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		BRequest_IXServicePortIF_checkoutKeywords obj = (BRequest_IXServicePortIF_checkoutKeywords) (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeywords()));
		byps.BJsonObject js = bin.currentObject;
		obj.max = js.getInt("max");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.keywordZ = (KeywordZ) bin.readObj("keywordZ", false, null);
		obj.kwids = (String[]) bin.readObj("kwids", true, JSerializer_1888107655.instance);
		obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);
		return obj;
	}
}
