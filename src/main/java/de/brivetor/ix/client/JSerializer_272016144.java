package de.brivetor.ix.client;

/**
 * Serializes and de-serializes BRequest_IXServicePortIF_getScriptsToDebug objects for JSON format.
 */
public class JSerializer_272016144 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_272016144();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_272016144(int classHash) {
		super(classHash);
	}

	/** Constructor for class BRequest_IXServicePortIF_getScriptsToDebug. */
	public JSerializer_272016144() {
		super(272016144);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BRequest_IXServicePortIF_getScriptsToDebug obj = (BRequest_IXServicePortIF_getScriptsToDebug) o;
		// The request carries only the client info.
		jout.writeObj("ci", obj.ci, false, null);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BRequest_IXServicePortIF_getScriptsToDebug obj = (BRequest_IXServicePortIF_getScriptsToDebug) (o != null ? o : jin.onObjectCreated(new BRequest_IXServicePortIF_getScriptsToDebug()));
		byps.BJsonObject b = jin.currentObject;
		// The cast to ClientInfo must match what internalWrite put under "ci".
		obj.ci = (ClientInfo) jin.readObj("ci", false, null);
		return obj;
	}
}
