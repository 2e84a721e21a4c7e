/*
 * Serializes the request object BRequest_IXServicePortIF_reload under type id 86902351, whose only
 * field, ci, is written and read as a nested ClientInfo object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_86902351 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_86902351();

	public JSerializer_86902351() {
		super(86902351);
	}

	public JSerializer_86902351(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		BRequest_IXServicePortIF_reload o = (BRequest_IXServicePortIF_reload) po;

		bout.writeObj("ci", o.ci, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		BRequest_IXServicePortIF_reload o = (po != null) ? (BRequest_IXServicePortIF_reload) po : (BRequest_IXServicePortIF_reload) bin
				.onObjectCreated(new BRequest_IXServicePortIF_reload());

		BJsonObject js = bin.currentObject;

		// readObj returns a plain Object, so the cast to ClientInfo fails with a
		// ClassCastException if the JSON holds another type under ci.
		o.ci =
			(ClientInfo) bin.readObj("ci", false, null);


		return o;
	}


}
