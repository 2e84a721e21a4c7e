package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for the arguments of the onAfterCheckinSord server event. Three of its members are
 * Sord values: parentSord, sord and sordDB.
 */
public class JSerializer_1025485545 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1025485545();

	public JSerializer_1025485545(int typeId) {
		super(typeId);
	}

	public JSerializer_1025485545() {
		super(1025485545);
	}

	/**
	 * Marshals object BRequest_IXServerEvents_onAfterCheckinSord
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onAfterCheckinSord obj = (BRequest_IXServerEvents_onAfterCheckinSord)_obj;
		bout.writeObj("ec", obj.ec, false /* isFinal */, null /* ser */);
		// parentSord, sord and sordDB all share the Sord type but are kept apart by their JSON
		// keys. If two keys were swapped on only one side, the objects would be silently
		// exchanged.
		bout.writeObj("parentSord", obj.parentSord, false /* isFinal */, null /* ser */);
		bout.writeObj("sord", obj.sord, false /* isFinal */, null /* ser */);
		bout.writeObj("sordDB", obj.sordDB, false /* isFinal */, null /* ser */);
		bout.writeObj("sordZ", obj.sordZ, false /* isFinal */, null /* ser */);
		bout.writeObj("unlockZ", obj.unlockZ, false /* isFinal */, null /* ser */);
	}

	/**
	 * Unmarshals object BRequest_IXServerEvents_onAfterCheckinSord
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return BRequest_IXServerEvents_onAfterCheckinSord
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		// If the caller passes an existing object, it is filled in place. A new object goes
		// through onObjectCreated before its fields are read.
		BRequest_IXServerEvents_onAfterCheckinSord obj = (_obj != null) ? (BRequest_IXServerEvents_onAfterCheckinSord)_obj : (BRequest_IXServerEvents_onAfterCheckinSord)bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinSord());
		BJsonObject js = bin.currentObject;
		obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj("ec", false /* isFinal */, null /* ser */);
		obj.parentSord = (de.brivetor.ix.client.Sord)bin.readObj("parentSord", false /* isFinal */, null /* ser */);
		obj.sord = (de.brivetor.ix.client.Sord)bin.readObj("sord", false /* isFinal */, null /* ser */);
		obj.sordDB = (de.brivetor.ix.client.Sord)bin.readObj("sordDB", false /* isFinal */, null /* ser */);
		obj.sordZ = (de.brivetor.ix.client.SordZ)bin.readObj("sordZ", false /* isFinal */, null /* ser */);
		obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false /* isFinal */, null /* ser */);
		return obj;
	}
}
