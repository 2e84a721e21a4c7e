/*
 * Converts the lockArchive request to a JSON object and back. keyId is a plain string property,
 * and ci is a nested ClientInfo written through the stream's object writer. internalRead looks up
 * the same two keys internalWrite produces, so a key renamed in one method must be renamed in the
 * other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2083874271 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2083874271();

	public JSerializer_2083874271() {
		super(2083874271);
	}

	public JSerializer_2083874271(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		BRequest_IXServicePortIF_lockArchive x = (BRequest_IXServicePortIF_lockArchive)obj;

		jout.putString("keyId", x.keyId);
		// ci names no serializer, unlike the list, map and array fields in this document, which
		// pass one explicitly.
		rawout.writeObj("ci", x.ci, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		// Reuses obj if one is given. Otherwise it creates a new request object and returns the
		// one given back by onObjectCreated.
		BRequest_IXServicePortIF_lockArchive x = (BRequest_IXServicePortIF_lockArchive)(obj != null ? obj : rawin.onObjectCreated(new BRequest_IXServicePortIF_lockArchive()));

		BJsonObject jin = rawin.currentObject;
		x.keyId = jin.getString("keyId");
		x.ci = (ClientInfo)rawin.readObj("ci", false, null);
		return x;
	}
}
