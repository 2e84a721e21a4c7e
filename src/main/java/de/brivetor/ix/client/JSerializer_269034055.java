package de.brivetor.ix.client;

/**
 * Serializes and de-serializes BResult_222450704 objects for JSON format.
 */
public class JSerializer_269034055 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_269034055();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_269034055(int classHash) {
		super(classHash);
	}

	/** Constructor for class BResult_222450704. */
	public JSerializer_269034055() {
		super(269034055);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BResult_222450704 obj = (BResult_222450704) o;
		// The result is written without an explicit serializer, the same way as the other
		// single-result wrappers.
		jout.writeObj("result", obj.result, false, null);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BResult_222450704 obj = (BResult_222450704) (o != null ? o : jin.onObjectCreated(new BResult_222450704()));
		byps.BJsonObject b = jin.currentObject;
		// The cast to QueryJobProtocolResult assumes the payload holds that type under "result".
		obj.result = (QueryJobProtocolResult) jin.readObj("result", false, null);
		return obj;
	}
}
