package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for NoteFreehandC.
 */
public class JSerializer_1034219603 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1034219603();

	public JSerializer_1034219603(int typeId) {
		super(typeId);
	}

	public JSerializer_1034219603() {
		super(1034219603);
	}

	/**
	 * Marshals object NoteFreehandC
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		NoteFreehandC obj = (NoteFreehandC)_obj;
		// This writes the fixed value 400 under MAX_POINTS rather than reading anything from obj.
		// internalRead never reads this key back.
		bbuf.putInt("MAX_POINTS", 400);
	}

	/**
	 * Unmarshals object NoteFreehandC
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return NoteFreehandC
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		NoteFreehandC obj = (_obj != null) ? (NoteFreehandC)_obj : (NoteFreehandC)bin.onObjectCreated(new NoteFreehandC());
		BJsonObject js = bin.currentObject;
		// No fields are read, so the returned object keeps whatever values it was constructed
		// with.
		return obj;
	}
}
