/*
 * Maps BResult_1057373949 to and from JSON. Its one field result is written as an object under
 * "result" and read back cast to ReportOptions.
 */
package de.brivetor.ix.client;

public class JSerializer_1483320409 extends byps.JSerializer_Object {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1483320409();

	public JSerializer_1483320409() {
		super(1483320409);
	}

	public JSerializer_1483320409(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		BResult_1057373949 obj = (BResult_1057373949) value;
		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		// bin.onObjectCreated wraps the creation only when no target object is given.
		BResult_1057373949 obj = (BResult_1057373949) (value != null ? value : bin.onObjectCreated(new BResult_1057373949()));
		byps.BJsonObject js = bin.currentObject;
		obj.result = (ReportOptions) bin.readObj("result", false, null);
		return obj;
	}
}
