/*
 * Converts a createDocMask request to and from a JSON object with two members. The string maskId
 * goes straight into the buffer, while the nested ci object is written and read through the
 * generic object path with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_171070926 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_171070926();


	public JSerializer_171070926() {
		super(171070926);
	}

	public JSerializer_171070926(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_createDocMask o = (BRequest_IXServicePortIF_createDocMask) v;
		bbuf.putString("maskId", o.maskId);
		bout.writeObj("ci", o.ci, false, null);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		// Reuses vo when a caller has already built the object; otherwise it creates a fresh
		// request and registers it through onObjectCreated before the fields are filled.
		BRequest_IXServicePortIF_createDocMask o = (BRequest_IXServicePortIF_createDocMask) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServicePortIF_createDocMask()));
		BJsonObject j  = bin.currentObject;

		o.maskId = j.getString("maskId");
		o.ci = (ClientInfo) bin.readObj("ci", false, null);

		return o;
	}

	
}
