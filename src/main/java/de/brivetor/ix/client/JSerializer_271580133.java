package de.brivetor.ix.client;

/**
 * Serializes and de-serializes BResult_206201524 objects for JSON format.
 */
public class JSerializer_271580133 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_271580133();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_271580133(int classHash) {
		super(classHash);
	}

	/** Constructor for class BResult_206201524. */
	public JSerializer_271580133() {
		super(271580133);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BResult_206201524 obj = (BResult_206201524) o;
		// An explicit serializer is passed because the result is a Keyword array, and the array
		// element type cannot be inferred from the JSON alone.
		jout.writeObj("result", obj.result, false, JSerializer_206201524.instance);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BResult_206201524 obj = (BResult_206201524) (o != null ? o : jin.onObjectCreated(new BResult_206201524()));
		byps.BJsonObject b = jin.currentObject;
		// Reading must use the same array serializer as writing so that the elements come back as
		// a Keyword[].
		obj.result = (Keyword[]) jin.readObj("result", false, JSerializer_206201524.instance);
		return obj;
	}
}
