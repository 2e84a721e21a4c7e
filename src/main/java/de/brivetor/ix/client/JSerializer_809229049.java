/*
 * Writes a CryptInfo array as a JSON array and reads one back with as many slots as the current
 * JSON object has entries.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_809229049 extends JSerializer_Array
{
	public static final BSerializer instance = new JSerializer_809229049();

	public JSerializer_809229049() {
		super(809229049);
	}

	@Override
	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject json = bin.currentObject;
		int count = 0;
		// count is 0 when there is no current object, so the loop never indexes past the array.
		// For a size of 2, it reads slots 0 and 1.
		count = (json != null) ? json.size() : 0 ;
		CryptInfo[] array = new CryptInfo[count];
		bin.onObjectCreated(array);

		CryptInfo[] elements = (CryptInfo[])array;
		for (int i = 0; i < count; i++) {
			elements[i] = (CryptInfo)bin.readObj(i, false, null);
		}

		return array;
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		CryptInfo[] array = (CryptInfo[])value;
		int count = array.length;

		CryptInfo[] elements = (CryptInfo[])array;
		bbuf.beginArray();
		for (int i = 0; i < count; i++) {
			// Elements are written in index order without keys, which is the same order the read
			// loop fills them.
			bout.writeObj(null, elements[i], false, null);
		}
		bbuf.endArray();
	}
}
