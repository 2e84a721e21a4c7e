package de.brivetor.ix.client;

/**
 * Serializes and de-serializes BResult_1835331414 objects for JSON format.
 */
public class JSerializer_267493766 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_267493766();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_267493766(int classHash) {
		super(classHash);
	}

	/** Constructor for class BResult_1835331414. */
	public JSerializer_267493766() {
		super(267493766);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BResult_1835331414 obj = (BResult_1835331414) o;
		// Only the single result member is written, with no explicit serializer.
		jout.writeObj("result", obj.result, false, null);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BResult_1835331414 obj = (BResult_1835331414) (o != null ? o : jin.onObjectCreated(new BResult_1835331414()));
		byps.BJsonObject b = jin.currentObject;
		// The cast to SordPaths assumes the payload holds that type under "result".
		obj.result = (SordPaths) jin.readObj("result", false, null);
		return obj;
	}
}
