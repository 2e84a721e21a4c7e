/*
 * Converts StoreInfo arrays to and from JSON arrays, reading and writing each element as a nested
 * object by position.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/** JSON Serialisierungs-Alias für StoreInfo[].
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_231031238 extends JSerializer_Array
{
	public final static BSerializer instance = new JSerializer_231031238();
	
	public JSerializer_231031238()
	{
		super( 231031238);
	}

	public Object internalRead(BInputJson in) throws BException
	{
		BJsonObject jse = in.currentObject;
		// The length comes from the size of the current JSON node, and a null node yields an empty
		// array. For example, a node of size 3 gives a three-element array filled by readObj(0)
		// through readObj(2).
		int len = (jse != null) ? jse.size() : 0;
		StoreInfo[] o = new StoreInfo[len];
		in.onObjectCreated(o);
		StoreInfo[] arr = (StoreInfo[])o;
		for (int idx=0; idx<len; idx++) {
			arr[idx] = (StoreInfo) in.readObj(idx,
				false, null);
		}
		return o;
	}

	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		StoreInfo[] arr = (StoreInfo[])(StoreInfo[])val;
		int len = arr.length;
		StoreInfo[] a = (StoreInfo[]) arr;
		// Elements are written with a null name between beginArray and endArray, so only their
		// order carries position.
		buf.beginArray();
		for (int idx=0; idx<len; idx++) {
			out.writeObj(null, a[idx],
				false, null);
		}
		buf.endArray();
	}
}
