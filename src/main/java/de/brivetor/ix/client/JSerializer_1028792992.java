package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for BResult_1005790586, a result wrapper that has a single result member.
 */
public class JSerializer_1028792992 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1028792992();

	public JSerializer_1028792992(int typeId) {
		super(typeId);
	}

	public JSerializer_1028792992() {
		super(1028792992);
	}

	/**
	 * Marshals object BResult_1005790586
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1005790586 obj = (BResult_1005790586)_obj;
		// The result is a ContextTerm array and always uses the element serializer
		// JSerializer_1005790586. The read side uses the same serializer.
		bout.writeObj("result", obj.result, false /* isFinal */, JSerializer_1005790586.instance);
	}

	/**
	 * Unmarshals object BResult_1005790586
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return BResult_1005790586
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		BResult_1005790586 obj = (_obj != null) ? (BResult_1005790586)_obj : (BResult_1005790586)bin.onObjectCreated(new BResult_1005790586());
		BJsonObject js = bin.currentObject;
		// The value is cast to ContextTerm[] and must match the type written in internalWrite.
		obj.result = (de.brivetor.ix.client.ContextTerm[])bin.readObj("result", false /* isFinal */, JSerializer_1005790586.instance);
		return obj;
	}
}
