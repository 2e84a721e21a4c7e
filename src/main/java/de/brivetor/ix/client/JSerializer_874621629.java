/*
 * Serializes BResult_1107316733, whose result field is an array of DocMaskLineTemplate, under type
 * id 874621629.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_874621629 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_874621629();

	public JSerializer_874621629() {
		super(874621629);
	}

	public JSerializer_874621629(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		BResult_1107316733 o = (BResult_1107316733) po;

		// Unlike the single-object results, the array serializer JSerializer_1107316733.instance
		// is passed explicitly here, and internalRead passes the same one, so both directions use
		// one array format and what is written can be read back.
		bout.writeObj("result", o.result, false, JSerializer_1107316733.instance);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		BResult_1107316733 o = (po != null) ? (BResult_1107316733) po : (BResult_1107316733) bin
				.onObjectCreated(new BResult_1107316733());

		BJsonObject js = bin.currentObject;

		o.result =
			(DocMaskLineTemplate[]) bin.readObj("result", false, JSerializer_1107316733.instance);


		return o;
	}


}
