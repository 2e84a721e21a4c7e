/*
 * Converts the resolveRights request to and from JSON. Its three members ci, info and ui are
 * written and read as nested objects through the JSON output and input streams rather than as
 * plain buffer values.
 */
package de.brivetor.ix.client;

/**
 * Serializes and de-serializes BRequest_IXServicePortIF_resolveRights objects for JSON format.
 */
public class JSerializer_262295187 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_262295187();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_262295187(int classHash) {
		super(classHash);
	}

	/** Constructor for class BRequest_IXServicePortIF_resolveRights. */
	public JSerializer_262295187() {
		super(262295187);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BRequest_IXServicePortIF_resolveRights obj = (BRequest_IXServicePortIF_resolveRights) o;
		// Each nested object goes through jout.writeObj with the flag false and no fixed
		// serializer, and internalRead repeats the same arguments per key.
		jout.writeObj("ci", obj.ci, false, null);
		jout.writeObj("info", obj.info, false, null);
		jout.writeObj("ui", obj.ui, false, null);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BRequest_IXServicePortIF_resolveRights obj = (BRequest_IXServicePortIF_resolveRights) (o != null ? o : jin.onObjectCreated(new BRequest_IXServicePortIF_resolveRights()));
		byps.BJsonObject b = jin.currentObject;
		// readObj returns an Object, so each cast must match the type stored under that key, or a
		// ClassCastException follows.
		obj.ci = (ClientInfo) jin.readObj("ci", false, null);
		obj.info = (ResolveRightsInfo) jin.readObj("info", false, null);
		obj.ui = (UserInfo) jin.readObj("ui", false, null);
		return obj;
	}
}
