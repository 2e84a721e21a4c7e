/*
 * Converts a BResult_2006133032 to and from JSON, carrying only its result array. Both directions
 * pass the array to JSerializer_2006133032.instance, so that serializer decides how the elements
 * are encoded.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1542551545 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1542551545();

	public JSerializer_1542551545() {
		super(1542551545);
	}

	public JSerializer_1542551545(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_2006133032 obj = (BResult_2006133032) value;
		bout.writeObj("result", obj.result, false, JSerializer_2006133032.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final BResult_2006133032 obj = value != null
				? (BResult_2006133032) value
				: (BResult_2006133032) bin.onObjectCreated(new BResult_2006133032());
		BJsonObject js = bin.currentObject;
		// The decoded value is cast to WFCollectNode[], which relies on JSerializer_2006133032
		// producing that array type.
		obj.result = (WFCollectNode[]) bin.readObj("result", false, JSerializer_2006133032.instance);
		return obj;
	}

}
