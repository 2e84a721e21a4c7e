/*
 * Converts the deleteConfigFiles request to and from JSON. The request holds a client info object,
 * an array of names and an unlock object, and each is written and read as a nested value. Unlike
 * the other two members, the names array is handled by an explicitly given array serializer.
 */
package de.brivetor.ix.client;

/**
 * Serializes and de-serializes BRequest_IXServicePortIF_deleteConfigFiles objects for JSON format.
 */
public class JSerializer_28637388 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_28637388();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_28637388(int classHash) {
		super(classHash);
	}

	/** Constructor for class BRequest_IXServicePortIF_deleteConfigFiles. */
	public JSerializer_28637388() {
		super(28637388);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BRequest_IXServicePortIF_deleteConfigFiles obj = (BRequest_IXServicePortIF_deleteConfigFiles) o;
		jout.writeObj("ci", obj.ci, false, null);
		// The String[] uses JSerializer_1888107655.instance and the flag true, while ci and
		// unlockZ pass false and null. internalRead must use the same pair for each key.
		jout.writeObj("names", obj.names, true, JSerializer_1888107655.instance);
		jout.writeObj("unlockZ", obj.unlockZ, false, null);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BRequest_IXServicePortIF_deleteConfigFiles obj = (BRequest_IXServicePortIF_deleteConfigFiles) (o != null ? o : jin.onObjectCreated(new BRequest_IXServicePortIF_deleteConfigFiles()));
		byps.BJsonObject b = jin.currentObject;
		obj.ci = (ClientInfo) jin.readObj("ci", false, null);
		obj.names = (String[]) jin.readObj("names", true, JSerializer_1888107655.instance);
		// The casts must match what was written under each key, or a ClassCastException follows.
		obj.unlockZ = (LockZ) jin.readObj("unlockZ", false, null);
		return obj;
	}
}
