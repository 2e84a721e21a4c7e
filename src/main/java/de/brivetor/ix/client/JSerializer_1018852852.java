package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for the request arguments of getWebDAVPathFromObjID2. It has no base fields beyond
 * JSerializer_Object.
 */
public class JSerializer_1018852852 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1018852852();

	public JSerializer_1018852852(int typeId) {
		super(typeId);
	}

	public JSerializer_1018852852() {
		super(1018852852);
	}

	/**
	 * Marshals object BRequest_IXServicePortIF_getWebDAVPathFromObjID2
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_getWebDAVPathFromObjID2 obj = (BRequest_IXServicePortIF_getWebDAVPathFromObjID2)_obj;
		// The ci and options members are written by name and read back by the same names. A key
		// renamed on only one side would make that member come back null or default.
		bout.writeObj("ci", obj.ci, false /* isFinal */, null /* ser */);
		bout.writeObj("options", obj.options, false /* isFinal */, null /* ser */);
	}

	/**
	 * Unmarshals object BRequest_IXServicePortIF_getWebDAVPathFromObjID2
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return BRequest_IXServicePortIF_getWebDAVPathFromObjID2
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		// If the caller passes an existing object, it is filled in place. A new object goes
		// through onObjectCreated before its fields are read.
		BRequest_IXServicePortIF_getWebDAVPathFromObjID2 obj = (_obj != null) ? (BRequest_IXServicePortIF_getWebDAVPathFromObjID2)_obj : (BRequest_IXServicePortIF_getWebDAVPathFromObjID2)bin.onObjectCreated(new BRequest_IXServicePortIF_getWebDAVPathFromObjID2());
		BJsonObject js = bin.currentObject;
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false /* isFinal */, null /* ser */);
		obj.options = (de.brivetor.ix.client.GetWebDAVPathOptions)bin.readObj("options", false /* isFinal */, null /* ser */);
		return obj;
	}
}
