/*
 * Converts a BResult_907729609 to and from JSON, carrying only its result list. Both directions
 * hand the list to JSerializer_907729609.instance, so that serializer owns the element encoding
 * and must stay in step with this one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.List;

public class JSerializer_1537036490 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1537036490();

	public JSerializer_1537036490() {
		super(1537036490);
	}

	public JSerializer_1537036490(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_907729609 obj = (BResult_907729609) value;
		bout.writeObj("result", obj.result, false, JSerializer_907729609.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final BResult_907729609 obj = value != null
				? (BResult_907729609) value
				: (BResult_907729609) bin.onObjectCreated(new BResult_907729609());
		BJsonObject js = bin.currentObject;
		// The value read comes back untyped and is cast to a raw List, so a non-List value would
		// make this cast throw.
		obj.result = (List) bin.readObj("result", false, JSerializer_907729609.instance);
		return obj;
	}

}
