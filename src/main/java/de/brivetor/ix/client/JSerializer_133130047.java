/*
 * Reads and writes SordType arrays as JSON arrays. Each element goes through the generic readObj
 * and writeObj with no element serializer named.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_133130047 extends JSerializer_Array {

	final static public BSerializer instance = new JSerializer_133130047();

	public JSerializer_133130047() {
		super(133130047);
	}

	@Override
	public Object internalRead(BInputJson bin) throws BException {
	
		int __i;
		int __size = 0;

		final BJsonObject arr = bin.currentObject;
		// A missing current object yields size 0, so the result is an empty array, not null.
		__size = arr != null ? arr.size() : 0;

		de.brivetor.ix.client.SordType[] __array = new de.brivetor.ix.client.SordType[__size];
		// The array is passed to onObjectCreated before its elements are read, while every slot is
		// still null.
		bin.onObjectCreated(__array);

		de.brivetor.ix.client.SordType[] arr_elo_ix_client_SordType = __array;
		for (__i = 0; __i < __size; __i++) {
			arr_elo_ix_client_SordType[__i] = (de.brivetor.ix.client.SordType) bin.readObj(__i, false, null);
		}

		return __array;
	}

	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {

		de.brivetor.ix.client.SordType[] __array = (de.brivetor.ix.client.SordType[]) __obj;

		int __i;
		int __size = __array.length;

		
		de.brivetor.ix.client.SordType[] arr_elo_ix_client_SordType = __array;
		
		bout_cur.beginArray();
		
		for (__i = 0; __i < __size; __i++) {
			// Elements are written with a null key, one after another between beginArray and
			// endArray, and read back by index.
			out.writeObj(null, arr_elo_ix_client_SordType[__i], false, null);
		}

		bout_cur.endArray();
	}

}
