/*
 * Converts a BResult_1535847981 to and from JSON, carrying only its result set. Both directions
 * hand the set to JSerializer_1535847981.instance, so the element encoding lives there and must
 * match on write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.HashSet;

public class JSerializer_1539142900 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1539142900();

	public JSerializer_1539142900() {
		super(1539142900);
	}

	public JSerializer_1539142900(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1535847981 obj = (BResult_1535847981) value;
		bout.writeObj("result", obj.result, false, JSerializer_1535847981.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final BResult_1535847981 obj = value != null
				? (BResult_1535847981) value
				: (BResult_1535847981) bin.onObjectCreated(new BResult_1535847981());
		BJsonObject js = bin.currentObject;
		// The value read comes back untyped and is cast to a raw HashSet, so a value of another
		// kind would make this cast throw.
		obj.result = (HashSet) bin.readObj("result", false, JSerializer_1535847981.instance);
		return obj;
	}

}
