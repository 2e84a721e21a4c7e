/*
 * Reads and writes a FindByFulltextResultItem array as a JSON array, one element per slot, in
 * index order on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_804274709 extends JSerializer_Array
{
	public static final BSerializer instance = new JSerializer_804274709();

	public JSerializer_804274709() {
		super(804274709);
	}

	@Override
	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject json = bin.currentObject;
		int count = 0;
		// A missing current object gives a count of zero, so the result is an empty array rather
		// than a failure. With three entries, the loop reads indices 0, 1 and 2.
		count = (json != null) ? json.size() : 0 ;
		FindByFulltextResultItem[] array = new FindByFulltextResultItem[count];
		// The array is handed to bin.onObjectCreated before any element is read, so the input sees
		// the container before its children.
		bin.onObjectCreated(array);

		FindByFulltextResultItem[] elements = (FindByFulltextResultItem[])array;
		for (int i = 0; i < count; i++) {
			elements[i] = (FindByFulltextResultItem)bin.readObj(i, false, null);
		}

		return array;
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindByFulltextResultItem[] array = (FindByFulltextResultItem[])value;
		int count = array.length;

		FindByFulltextResultItem[] elements = (FindByFulltextResultItem[])array;
		bbuf.beginArray();
		for (int i = 0; i < count; i++) {
			// Each element is written with no key and no fixed serializer, and null elements are
			// passed to writeObj unchanged.
			bout.writeObj(null, elements[i], false, null);
		}
		bbuf.endArray();
	}
}
