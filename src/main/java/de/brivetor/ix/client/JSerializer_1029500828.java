package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for the arguments of the onCreateDoc server event.
 */
public class JSerializer_1029500828 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1029500828();

	public JSerializer_1029500828(int typeId) {
		super(typeId);
	}

	public JSerializer_1029500828() {
		super(1029500828);
	}

	/**
	 * Marshals object BRequest_IXServerEvents_onCreateDoc
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onCreateDoc obj = (BRequest_IXServerEvents_onCreateDoc)_obj;
		// The string members are written directly into the buffer, and ec and editInfoZ go through
		// writeObj. internalRead reads the same keys.
		bbuf.putString("docTemplate", obj.docTemplate);
		bbuf.putString("maskId", obj.maskId);
		bbuf.putString("parentId", obj.parentId);
		bout.writeObj("ec", obj.ec, false /* isFinal */, null /* ser */);
		bout.writeObj("editInfoZ", obj.editInfoZ, false /* isFinal */, null /* ser */);
	}

	/**
	 * Unmarshals object BRequest_IXServerEvents_onCreateDoc
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return BRequest_IXServerEvents_onCreateDoc
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		// If the caller passes an existing object, it is filled in place. A new object goes
		// through onObjectCreated before its fields are read.
		BRequest_IXServerEvents_onCreateDoc obj = (_obj != null) ? (BRequest_IXServerEvents_onCreateDoc)_obj : (BRequest_IXServerEvents_onCreateDoc)bin.onObjectCreated(new BRequest_IXServerEvents_onCreateDoc());
		BJsonObject js = bin.currentObject;
		obj.docTemplate = js.getString("docTemplate");
		obj.maskId = js.getString("maskId");
		obj.parentId = js.getString("parentId");
		obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj("ec", false /* isFinal */, null /* ser */);
		obj.editInfoZ = (de.brivetor.ix.client.EditInfoZ)bin.readObj("editInfoZ", false /* isFinal */, null /* ser */);
		return obj;
	}
}
