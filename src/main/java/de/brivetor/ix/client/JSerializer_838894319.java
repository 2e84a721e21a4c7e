/*
 * Converts a WFDiagram array to and from JSON. Writing emits the elements in index order inside
 * beginArray and endArray. Reading takes the length from the size of the current JSON object and
 * fills the elements by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_838894319 extends JSerializer_Array 
{
	public final static BSerializer instance = new JSerializer_838894319();

	public JSerializer_838894319()
	{
		super(838894319);
	}

	@Override
	public Object internalRead(BInputJson __in) throws BException
	{
		BJsonObject __json = __in.currentObject;
		// The length stays zero if there is no current object, so an absent value reads back as an
		// empty array.
		int __len = 0;
		if (__json != null) {
			__len = __json.size();
		}
		WFDiagram[] __arr = new WFDiagram[__len];
		// The new array is registered before any element is read.
		__in.onObjectCreated(__arr);
		for (int __i=0; __i<__len; ++__i) {
			__arr[__i] = (WFDiagram)__in.readObj(__i, false, null);
		}
		return __arr;
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		WFDiagram[] __arr = (WFDiagram[])__value;
		// __value must not be null; its length is read without a check.
		int __len = __arr.length;
		__strm.beginArray();
		for (int __i=0; __i<__len; ++__i) {
			// Each element is written with a null key, so only its position in the array
			// identifies it.
			__out.writeObj(null, __arr[__i], false, null);
		}
		__strm.endArray();
	}
}
