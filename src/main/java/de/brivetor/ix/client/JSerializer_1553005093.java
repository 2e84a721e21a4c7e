/*
 * Converts a BResult_1264954948 to and from JSON, carrying only its result object. Unlike the list
 * and array results in this package, no explicit serializer is passed for result on write or read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1553005093 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1553005093();

	public JSerializer_1553005093() {
		super(1553005093);
	}

	public JSerializer_1553005093(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1264954948 obj = (BResult_1264954948) value;
		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final BResult_1264954948 obj = value != null
				? (BResult_1264954948) value
				: (BResult_1264954948) bin.onObjectCreated(new BResult_1264954948());
		BJsonObject js = bin.currentObject;
		// The nested value is cast to IXServicePortC, so a value of another type under this key
		// would throw here.
		obj.result = (IXServicePortC) bin.readObj("result", false, null);
		return obj;
	}

}
