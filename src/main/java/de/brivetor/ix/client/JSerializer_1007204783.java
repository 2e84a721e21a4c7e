/*
 * Serializes a result holder whose only field is a List. The list goes under the key "result" to
 * JSerializer_881442092 in both directions, which decides how the list and its elements are
 * encoded.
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

public class JSerializer_1007204783 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1007204783();
	
	public JSerializer_1007204783() {
		super(1007204783);
	}

	/**
	 * Lets a caller give its own type id in place of 1007204783.
	 */
	public JSerializer_1007204783(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_881442092 obj = (BResult_881442092) out;
		// The list is passed to bout uncast.
		bout.writeObj("result", obj.result, /* asMapValue = */ false, /* ser = */ JSerializer_881442092.instance);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		BResult_881442092 obj = (BResult_881442092) ((BResult_881442092) ((out != null) ? out : bin.onObjectCreated(new BResult_881442092())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		// The value read is cast to a raw List, so element types are not checked here.
		obj.result = (List) bin.readObj("result", /* asMapValue = */ false, /* ser = */ JSerializer_881442092.instance);
		return obj;
		
	}

}
