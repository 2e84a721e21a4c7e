/*
 * Encodes a list of SubsInfo as a length prefix followed by each element as a nested object, and
 * read rebuilds an ArrayList of that length. Only the no-argument constructor exists here, so
 * there is no way to construct this serializer under another type id.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_1546602844 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1546602844();
		
	public BSerializer_1546602844() {
		super(1546602844);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BBufferBin bbuf = in.bbuf;
		
		// This is the length written by write. For a list of three entries, n is 3 and exactly
		// three readObj calls follow.
		int n = bbuf.getLength();
		ArrayList<SubsInfo> arr = new ArrayList<SubsInfo>(n);
		// The list is passed to onObjectCreated while still empty, before any element is read, and
		// is then filled in place.
		in.onObjectCreated(arr);
		for (int i=0; i<n; i++) {
			SubsInfo obj = (SubsInfo) in.readObj(false, null);
			arr.add(obj);
		}
		return arr;
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		
		// Any List is accepted on write, though read always returns an ArrayList.
		List<SubsInfo> arr = (List<SubsInfo>) _obj;
		int n = arr.size();
		bbuf.putLength(n);
		for (SubsInfo obj : arr) { 
			out.writeObj((SubsInfo) obj, false, null);
		}
	}
}
