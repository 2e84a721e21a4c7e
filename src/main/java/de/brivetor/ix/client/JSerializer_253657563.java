/*
 * Wraps a call result as BResult_1088095067 in JSON. Its single result field, a TranslateTerm
 * array, is written and read under the key result through JSerializer_1088095067.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_253657563 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_253657563();
	
	public JSerializer_253657563() {
		super(253657563);
	}

	public JSerializer_253657563(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		BResult_1088095067 obj = (BResult_1088095067)object;
		
		// non-primitive attributes
		
		out.writeObj("result", obj.result, false, JSerializer_1088095067.instance);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		// Reading fills a caller-supplied instance, or registers a new one with the input before
		// the nested array is read, and then returns it.
		BResult_1088095067 obj = (BResult_1088095067)((object != null) ? object : in.onObjectCreated(new BResult_1088095067()));
		
		BJsonObject json = in.currentObject;

		// non-primitive attributes
		
		obj.result = (de.brivetor.ix.client.TranslateTerm[])in.readObj("result", false, JSerializer_1088095067.instance);

		return obj;
	}

}
