/*
 * Serializes a list of DateValue query values as a length followed by each value as a nested
 * object. read recreates them as an ArrayList in the original order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.data.DateValue;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_2119518079 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_2119518079();

	public BSerializer_2119518079 () {
		super(2119518079);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		BBufferBin _bbuf = _bin.bbuf;

		// The length read here bounds the loop and sizes the list. A length of 0 yields an empty
		// list, and the list is registered with the input before any element is read.
		int n = _bbuf.getLength();
		ArrayList<DateValue> _arr = new ArrayList<DateValue>(n);
		_bin.onObjectCreated(_arr);

		for (int i0=0; i0<n; i0++) {
			DateValue _obj = (DateValue)_bin.readObj(false,null);
			_arr.add(_obj);
		}

		return _arr;
	} // read
	

	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BOutputBin _bout = (BOutputBin) _out;	
		BBufferBin _bbuf = _bout.bbuf;

		// write accepts any List, but the reader always rebuilds it as an ArrayList.
		List<DateValue> _arr = (List<DateValue>)v;
		int n = _arr.size();
		_bbuf.putLength(n);
		
		for (DateValue _obj : _arr) {
			_bout.writeObj(_obj,false,null);
		}
	} // write

} // class
