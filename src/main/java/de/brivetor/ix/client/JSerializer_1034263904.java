/*
 * Converts a CombineAclResult to and from JSON for the byps serialization layer. internalWrite
 * puts the two int codes and four ACL strings directly into the JSON buffer, then writes the four
 * AclItem arrays through the stream. internalRead fills a target object in the same order, taking
 * plain values from the current JSON object and arrays from the input stream.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1034263904 extends JSerializer_Object {

	/**
	 * Shared instance; the class keeps no per-call state, so one object serves every call.
	 */
	final public static BSerializer instance = new JSerializer_1034263904();

	/**
	 * Passes the given type id to JSerializer_Object; the no-argument constructor fixes it to
	 * 1034263904.
	 */
	public JSerializer_1034263904(int typeId) {
		super(typeId);
	}

	public JSerializer_1034263904() {
		super(1034263904);
	}

	/**
	 * Marshals object CombineAclResult
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		CombineAclResult obj = (CombineAclResult)_obj;
		// Scalar and string fields go into the buffer by key; these keys must match the ones read
		// back in internalRead.
		bbuf.putInt("compareCode", obj.compareCode);
		bbuf.putInt("compareIgnoreAccessCode", obj.compareIgnoreAccessCode);
		bbuf.putString("differenceAclStr", obj.differenceAclStr);
		bbuf.putString("intersectionAclStr", obj.intersectionAclStr);
		bbuf.putString("inverseDifferenceAclStr", obj.inverseDifferenceAclStr);
		bbuf.putString("sumAclStr", obj.sumAclStr);
		// Each AclItem array is written with the explicit serializer JSerializer_1944875656, the
		// same one internalRead uses before casting back to AclItem[].
		bout.writeObj("difference", obj.difference, false /* isFinal */, JSerializer_1944875656.instance);
		bout.writeObj("intersection", obj.intersection, false /* isFinal */, JSerializer_1944875656.instance);
		bout.writeObj("inverseDifference", obj.inverseDifference, false /* isFinal */, JSerializer_1944875656.instance);
		bout.writeObj("sum", obj.sum, false /* isFinal */, JSerializer_1944875656.instance);
	}

	/**
	 * Unmarshals object CombineAclResult
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return CombineAclResult
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		// A caller-supplied object is filled in place; otherwise a new instance is handed to
		// bin.onObjectCreated before any field is read.
		CombineAclResult obj = (_obj != null) ? (CombineAclResult)_obj : (CombineAclResult)bin.onObjectCreated(new CombineAclResult());
		// Plain fields are read from this object by key, while the arrays go through bin.readObj.
		BJsonObject js = bin.currentObject;
		obj.compareCode = js.getInt("compareCode");
		obj.compareIgnoreAccessCode = js.getInt("compareIgnoreAccessCode");
		obj.differenceAclStr = js.getString("differenceAclStr");
		obj.intersectionAclStr = js.getString("intersectionAclStr");
		obj.inverseDifferenceAclStr = js.getString("inverseDifferenceAclStr");
		obj.sumAclStr = js.getString("sumAclStr");
		obj.difference = (de.brivetor.ix.client.AclItem[])bin.readObj("difference", false /* isFinal */, JSerializer_1944875656.instance);
		obj.intersection = (de.brivetor.ix.client.AclItem[])bin.readObj("intersection", false /* isFinal */, JSerializer_1944875656.instance);
		obj.inverseDifference = (de.brivetor.ix.client.AclItem[])bin.readObj("inverseDifference", false /* isFinal */, JSerializer_1944875656.instance);
		obj.sum = (de.brivetor.ix.client.AclItem[])bin.readObj("sum", false /* isFinal */, JSerializer_1944875656.instance);
		return obj;
	}
}
