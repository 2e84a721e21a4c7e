/*
 * Wraps a result holder whose single field is a Document array. Both directions pass that field
 * under the key "result" to JSerializer_1047127860, so the array format is defined there.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1007078901 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1007078901();
	
	public JSerializer_1007078901() {
		super(1007078901);
	}

	/**
	 * Lets a caller give its own type id in place of 1007078901.
	 */
	public JSerializer_1007078901(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1047127860 obj = (BResult_1047127860) out;
		// The array serializer is named explicitly, not left to bout.
		bout.writeObj("result", (Document[]) obj.result, /* asMapValue = */ false, /* ser = */ JSerializer_1047127860.instance);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// Reuses out or creates a new holder through bin before setting result.
		BResult_1047127860 obj = (BResult_1047127860) ((BResult_1047127860) ((out != null) ? out : bin.onObjectCreated(new BResult_1047127860())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		obj.result = (Document[]) (Document[]) bin.readObj("result", /* asMapValue = */ false, /* ser = */ JSerializer_1047127860.instance);
		return obj;
		
	}

}
