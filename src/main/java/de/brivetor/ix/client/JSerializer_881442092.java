/*
 * Serializes a java.util.List of PublicDownload as a JSON array under type id 881442092, extending
 * BSerializer directly and overriding read and write instead of internalRead and internalWrite.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_881442092 extends BSerializer {
	
	public final static BSerializer instance = new JSerializer_881442092();

	public JSerializer_881442092() {
		super(881442092);
	}
	
	public Object read(Object poa, BInput _input, long version) throws BException {

		BInputJson bin = (BInputJson) _input;
		BBufferJson bbuf = bin.bbuf;
	
		// The list is sized from the number of entries in bin.currentObject and registered with
		// onObjectCreated before any element is read; elements are then read by index 0 through n0
		// - 1 and appended in that order.
		int n0 = bin.currentObject.size();
		List<PublicDownload> arr = new ArrayList<PublicDownload>(n0);
	
		bin.onObjectCreated(arr);
	
		for (int i0=0; i0<n0; i0++) {	
			PublicDownload obj = (PublicDownload) bin.readObj(i0, false, null);
			arr.add(obj);
		}
			
		return arr;
	}
		
	public void write(Object poa, BOutput _output, long version) throws BException {
		
		BOutputJson bout = (BOutputJson) _output;
		BBufferJson bbuf = bout.bbuf;
	
		List<PublicDownload> arr = (List<PublicDownload>) poa;
		int n0 = arr.size();
	
		bbuf.beginArray();
		for (PublicDownload obj : arr)
			bout.writeObj(null, obj, false, null);
		
		bbuf.endArray();
	}
}
