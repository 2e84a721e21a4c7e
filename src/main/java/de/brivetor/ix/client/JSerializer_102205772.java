package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for InvalidateCacheInfoParam. It extends JSerializer_175726414, so the base fields
 * come first in both directions.
 */
public class JSerializer_102205772 extends JSerializer_175726414 {

	final public static BSerializer instance = new JSerializer_102205772();

	public JSerializer_102205772(int typeId) {
		super(typeId);
	}

	public JSerializer_102205772() {
		super(102205772);
	}

	/**
	 * Marshals object InvalidateCacheInfoParam
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		InvalidateCacheInfoParam obj = (InvalidateCacheInfoParam)_obj;
		super.internalWrite(_obj, bout, bbuf);
		// Primitive and string fields are written directly into the JSON buffer, while object
		// members go through writeObj.
		bbuf.putInt("count", obj.count);
		bbuf.putInt("flag", obj.flag);
		bbuf.putString("guid", obj.guid);
	}

	/**
	 * Unmarshals object InvalidateCacheInfoParam
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return InvalidateCacheInfoParam
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		InvalidateCacheInfoParam obj = (_obj != null) ? (InvalidateCacheInfoParam)_obj : (InvalidateCacheInfoParam)bin.onObjectCreated(new InvalidateCacheInfoParam());
		// The base fields are read first, mirroring the super call in internalWrite.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.count = js.getInt("count");
		obj.flag = js.getInt("flag");
		obj.guid = js.getString("guid");
		return obj;
	}
}
