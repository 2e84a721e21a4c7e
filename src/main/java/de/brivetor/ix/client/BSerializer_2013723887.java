/*
 * Serializes a list of feed Action objects. write emits the element count and then each action as
 * a nested object. read uses that count to rebuild an ArrayList holding the same elements in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.feed.Action;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_2013723887 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_2013723887();

	public BSerializer_2013723887 () {
		super(2013723887);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		BBufferBin _bbuf = _bin.bbuf;

		// With a count of 0, no element is read and an empty list comes back. The list is
		// registered with the input before its elements are read, and is presized to n.
		int n = _bbuf.getLength();
		ArrayList<Action> _arr = new ArrayList<Action>(n);
		_bin.onObjectCreated(_arr);

		for (int i0=0; i0<n; i0++) {
			Action _obj = (Action)_bin.readObj(false,null);
			_arr.add(_obj);
		}

		return _arr;
	} // read
	

	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BOutputBin _bout = (BOutputBin) _out;	
		BBufferBin _bbuf = _bout.bbuf;

		// The count is written before the elements, because read needs it to know how many nested
		// objects to take.
		List<Action> _arr = (List<Action>)v;
		int n = _arr.size();
		_bbuf.putLength(n);
		
		for (Action _obj : _arr) {
			_bout.writeObj(_obj,false,null);
		}
	} // write

} // class
