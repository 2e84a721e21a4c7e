/*
 * Converts BResult_998509414 to and from JSON under type id 870856762; its single result field is
 * a nested OcrResult written through bout.writeObj and read back through bin.readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_870856762 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_870856762();

	public JSerializer_870856762() {
		super(870856762);
	}

	public JSerializer_870856762(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		BResult_998509414 o = (BResult_998509414) po;

		bout.writeObj("result", o.result, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		// A new result object is handed to bin.onObjectCreated before its field is read, and the
		// returned reference is the one filled and returned.
		BResult_998509414 o = (po != null) ? (BResult_998509414) po : (BResult_998509414) bin
				.onObjectCreated(new BResult_998509414());

		BJsonObject js = bin.currentObject;

		o.result =
			(OcrResult) bin.readObj("result", false, null);


		return o;
	}


}
