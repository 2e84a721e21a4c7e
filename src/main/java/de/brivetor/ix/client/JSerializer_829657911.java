/*
 * Converts a UserTask array to and from JSON. Writing emits each element in index order between
 * beginArray and endArray. Reading sizes the array from the current JSON object, then reads each
 * element by its index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_829657911 extends JSerializer_Array 
{
	public final static BSerializer instance = new JSerializer_829657911();

	public JSerializer_829657911()
	{
		super(829657911);
	}

	@Override
	public Object internalRead(BInputJson __in) throws BException
	{
		BJsonObject __json = __in.currentObject;
		// A missing current object leaves the length at zero, so reading yields an empty array
		// rather than null.
		int __len = 0;
		if (__json != null) {
			__len = __json.size();
		}
		UserTask[] __arr = new UserTask[__len];
		// The array is registered before its elements are read.
		__in.onObjectCreated(__arr);
		for (int __i=0; __i<__len; ++__i) {
			__arr[__i] = (UserTask)__in.readObj(__i, false, null);
		}
		return __arr;
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		// The value must be non-null because its length is read directly.
		UserTask[] __arr = (UserTask[])__value;
		int __len = __arr.length;
		__strm.beginArray();
		for (int __i=0; __i<__len; ++__i) {
			// Elements carry no key. Null serializer arguments are passed, so the type of each
			// element is left to writeObj.
			__out.writeObj(null, __arr[__i], false, null);
		}
		__strm.endArray();
	}
}
