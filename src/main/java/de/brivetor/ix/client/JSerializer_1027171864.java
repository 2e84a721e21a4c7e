package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for the arguments of the onAfterCheckinActivity server event.
 */
public class JSerializer_1027171864 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1027171864();

	public JSerializer_1027171864(int typeId) {
		super(typeId);
	}

	public JSerializer_1027171864() {
		super(1027171864);
	}

	/**
	 * Marshals object BRequest_IXServerEvents_onAfterCheckinActivity
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onAfterCheckinActivity obj = (BRequest_IXServerEvents_onAfterCheckinActivity)_obj;
		// The primitive isNew goes straight into the buffer. Every other member is an object
		// written through writeObj, which picks its serializer by runtime type.
		bbuf.putBoolean("isNew", obj.isNew);
		bout.writeObj("act", obj.act, false /* isFinal */, null /* ser */);
		bout.writeObj("ec", obj.ec, false /* isFinal */, null /* ser */);
		bout.writeObj("sord", obj.sord, false /* isFinal */, null /* ser */);
		bout.writeObj("sordZ", obj.sordZ, false /* isFinal */, null /* ser */);
		bout.writeObj("unlockZ", obj.unlockZ, false /* isFinal */, null /* ser */);
	}

	/**
	 * Unmarshals object BRequest_IXServerEvents_onAfterCheckinActivity
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return BRequest_IXServerEvents_onAfterCheckinActivity
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		BRequest_IXServerEvents_onAfterCheckinActivity obj = (_obj != null) ? (BRequest_IXServerEvents_onAfterCheckinActivity)_obj : (BRequest_IXServerEvents_onAfterCheckinActivity)bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinActivity());
		BJsonObject js = bin.currentObject;
		// The value is read with getBoolean under the same key that internalWrite used.
		obj.isNew = js.getBoolean("isNew");
		obj.act = (de.brivetor.ix.client.Activity)bin.readObj("act", false /* isFinal */, null /* ser */);
		obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj("ec", false /* isFinal */, null /* ser */);
		obj.sord = (de.brivetor.ix.client.Sord)bin.readObj("sord", false /* isFinal */, null /* ser */);
		obj.sordZ = (de.brivetor.ix.client.SordZ)bin.readObj("sordZ", false /* isFinal */, null /* ser */);
		obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false /* isFinal */, null /* ser */);
		return obj;
	}
}
