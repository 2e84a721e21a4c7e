/*
 * Converts a BResult_1870182600 to and from JSON, carrying only its result array. Both directions
 * pass the array to JSerializer_1870182600.instance, which owns the element encoding.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1546359614 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1546359614();

	public JSerializer_1546359614() {
		super(1546359614);
	}

	public JSerializer_1546359614(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1870182600 obj = (BResult_1870182600) value;
		bout.writeObj("result", obj.result, false, JSerializer_1870182600.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final BResult_1870182600 obj = value != null
				? (BResult_1870182600) value
				: (BResult_1870182600) bin.onObjectCreated(new BResult_1870182600());
		BJsonObject js = bin.currentObject;
		// The decoded value is cast to ColorData[], which relies on JSerializer_1870182600
		// producing that array type.
		obj.result = (ColorData[]) bin.readObj("result", false, JSerializer_1870182600.instance);
		return obj;
	}

}
