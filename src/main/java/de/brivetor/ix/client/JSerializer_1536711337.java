/*
 * Converts a BRequest_IXServicePortIF_alive to and from a JSON object that carries only its ci
 * field. Writing emits ci under that key. Reading fills either a given instance or a newly created
 * one from the same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1536711337 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1536711337();

	public JSerializer_1536711337() {
		// The no-argument form registers this class under its own type id. The int form lets a
		// caller supply a different one.
		super(1536711337);
	}

	public JSerializer_1536711337(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_alive obj = (BRequest_IXServicePortIF_alive) value;
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Reuses the object passed in; otherwise creates one and registers it with the input
		// before its field is read.
		final BRequest_IXServicePortIF_alive obj = value != null
				? (BRequest_IXServicePortIF_alive) value
				: (BRequest_IXServicePortIF_alive) bin.onObjectCreated(new BRequest_IXServicePortIF_alive());
		BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}

}
