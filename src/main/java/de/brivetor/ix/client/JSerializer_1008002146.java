/*
 * Wraps a result holder with one field, a StoreInfo array. Both directions put it under the key
 * "result" and name JSerializer_231031238 as the serializer, so that class defines the array's
 * JSON form.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1008002146 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1008002146();
	
	public JSerializer_1008002146() {
		super(1008002146);
	}

	/**
	 * Lets a caller give its own type id in place of 1008002146.
	 */
	public JSerializer_1008002146(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_231031238 obj = (BResult_231031238) out;
		// Explicit array serializer, the same one used on read.
		bout.writeObj("result", (StoreInfo[]) obj.result, /* asMapValue = */ false, /* ser = */ JSerializer_231031238.instance);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// out is filled in place when given; otherwise a new holder is created and handed to bin.
		BResult_231031238 obj = (BResult_231031238) ((BResult_231031238) ((out != null) ? out : bin.onObjectCreated(new BResult_231031238())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		obj.result = (StoreInfo[]) (StoreInfo[]) bin.readObj("result", /* asMapValue = */ false, /* ser = */ JSerializer_231031238.instance);
		return obj;
		
	}

}
