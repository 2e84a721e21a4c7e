/*
 * Converts a list of ArchivValue objects to and from a JSON array, handing each element to the
 * object reader or writer of the byps streams. read sizes an ArrayList to the array length and
 * decodes each position in turn; write opens an array, writes each element in list order and
 * closes it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.system.ArchivValue;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_164573046 extends BSerializer {
	public final static BSerializer instance = new JSerializer_164573046();
	public JSerializer_164573046() {
		super(164573046);
	}
	@Override
	public Object read(Object target, BInput input, long version) throws BException {
		BInputJson bin = (BInputJson) input;
		BBufferJson bbuf = bin.bbuf;
		int n = bin.currentObject.size();
		ArrayList<ArchivValue> arr = new ArrayList<ArchivValue> (n);
		// The list is handed to the input before any element is decoded, so it is already
		// registered while its contents are being read.
		bin.onObjectCreated(arr);
		for (int i=0; i<n; i++) {
			
			@SuppressWarnings("unchecked")
			ArchivValue obj = (ArchivValue) bin.readObj(i, false, null);
			arr.add(obj);
		}
		return arr;
	}
	@Override
	public void write(Object target, BOutput output, long version) throws BException {
		BOutputJson bout = (BOutputJson) output;
		BBufferJson bbuf = bout.bbuf;
		List<ArchivValue> arr = (List<ArchivValue>) target;
		int n = arr.size();
		bbuf.beginArray();
		for (ArchivValue obj : arr) {
			
			@SuppressWarnings("unchecked")
			ArchivValue obj0 = (ArchivValue) obj;
			// Each element goes through writeObj with a null property name, since array items in
			// JSON carry no key.
			bout.writeObj(null, obj0, false, null);
	
		}
		bbuf.endArray();
	}
}
