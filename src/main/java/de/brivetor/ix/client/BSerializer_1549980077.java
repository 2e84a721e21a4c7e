/*
 * Encodes an ArrayList of WFNodeHistory as its size followed by each entry as a nested object with
 * a null serializer. read takes the size, allocates an ArrayList with that capacity and reads the
 * same number of entries back.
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

public class BSerializer_1549980077 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1549980077();
		
	public BSerializer_1549980077() {
		super(1549980077);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BBufferBin bbuf = in.bbuf;
		
		int n = bbuf.getLength();
		ArrayList<WFNodeHistory> arr = new ArrayList<WFNodeHistory>(n);
		// The list is handed to onObjectCreated before the loop, so it is known to the input
		// before any element is decoded.
		in.onObjectCreated(arr);
		for (int i=0; i<n; i++) {
			WFNodeHistory obj = (WFNodeHistory) in.readObj(false, null);
			arr.add(obj);
		}
		return arr;
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		
		// write requires an ArrayList here; any other List implementation fails this cast.
		ArrayList<WFNodeHistory> arr = (ArrayList<WFNodeHistory>) _obj;
		int n = arr.size();
		// An empty list writes a length of zero and nothing else, and read then returns an empty
		// ArrayList.
		bbuf.putLength(n);
		for (WFNodeHistory obj : arr) { 
			out.writeObj((WFNodeHistory) obj, false, null);
		}
	}
}
