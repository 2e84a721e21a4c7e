/*
 * Reads and writes the JSON form of BResult_1191976387, whose one field result is passed to the
 * writer as an object and read back under the same "result" key.
 */
package de.brivetor.ix.client;

public class JSerializer_1472696983 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1472696983();

	public JSerializer_1472696983() {
		super(1472696983);
	}

	public JSerializer_1472696983(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BResult_1191976387 obj = (BResult_1191976387) value;
		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		BResult_1191976387 obj = (BResult_1191976387) (value != null ? value : bin.onObjectCreated(new BResult_1191976387()));
		byps.BJsonObject js = bin.currentObject;
		// The cast to Any throws ClassCastException if the reader yields another type for
		// "result".
		obj.result = (Any) bin.readObj("result", false, null);
		return obj;
	}
}
