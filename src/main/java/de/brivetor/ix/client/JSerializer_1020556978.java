package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for the request arguments of checkinCounters.
 */
public class JSerializer_1020556978 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1020556978();

	public JSerializer_1020556978(int typeId) {
		super(typeId);
	}

	public JSerializer_1020556978() {
		super(1020556978);
	}

	/**
	 * Marshals object BRequest_IXServicePortIF_checkinCounters
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_checkinCounters obj = (BRequest_IXServicePortIF_checkinCounters)_obj;
		bout.writeObj("ci", obj.ci, false /* isFinal */, null /* ser */);
		// counterInfos is an array, so it is passed an explicit element serializer,
		// JSerializer_1698110251. internalRead must pass the same serializer so that the array
		// reads back with the same structure.
		bout.writeObj("counterInfos", obj.counterInfos, false /* isFinal */, JSerializer_1698110251.instance);
		bout.writeObj("unlockZ", obj.unlockZ, false /* isFinal */, null /* ser */);
	}

	/**
	 * Unmarshals object BRequest_IXServicePortIF_checkinCounters
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return BRequest_IXServicePortIF_checkinCounters
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_checkinCounters obj = (_obj != null) ? (BRequest_IXServicePortIF_checkinCounters)_obj : (BRequest_IXServicePortIF_checkinCounters)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinCounters());
		BJsonObject js = bin.currentObject;
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false /* isFinal */, null /* ser */);
		// This uses the same array serializer as internalWrite. The result is cast to
		// CounterInfo[].
		obj.counterInfos = (de.brivetor.ix.client.CounterInfo[])bin.readObj("counterInfos", false /* isFinal */, JSerializer_1698110251.instance);
		obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false /* isFinal */, null /* ser */);
		return obj;
	}
}
