/*
 * Reads and writes a UserNodeInfo array as a JSON array, one entry per element, with each element
 * handled as a nested object without a fixed serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1772247724 extends JSerializer_Array {
	public static final BSerializer instance = new JSerializer_1772247724();

	public JSerializer_1772247724() {
		super(1772247724);
	}

	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject js = bin.currentObject;
		// A null current object gives an n of 0, and so an empty array rather than an exception.
		// With three JSON entries the loop reads indexes 0, 1 and 2.
		final int n = js != null ? js.size() : 0;

				final UserNodeInfo[] arr = new UserNodeInfo[n];
		bin.onObjectCreated(arr);
		final UserNodeInfo[] obj = arr;
				for (int i=0; i<n; i++) {
			obj[i] = (UserNodeInfo)bin.readObj(i, false, null);
		}
		return obj;
			}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {

				final UserNodeInfo[] value = (UserNodeInfo[])o;
		final int n = value.length;
		final UserNodeInfo[] obj = value;
				bbuf.beginArray();
		for (int i=0; i<n; i++) {
			bout.writeObj(null, obj[i], false, null);
		}
		bbuf.endArray();
					}
}
