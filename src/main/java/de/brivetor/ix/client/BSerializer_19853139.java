/*
 * Serializes a list of ldap Server objects as a length followed by each element written as a
 * nested object. read rebuilds the list in the same element order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ldap.Server;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_19853139 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_19853139();

	public BSerializer_19853139 () {
		super(19853139);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		BBufferBin _bbuf = _bin.bbuf;

		// An empty list arrives as length 0, so the loop is skipped and an empty list is returned.
		// The ArrayList is sized to n up front and registered with the input before any element is
		// read.
		int n = _bbuf.getLength();
		ArrayList<Server> _arr = new ArrayList<Server>(n);
		_bin.onObjectCreated(_arr);

		for (int i0=0; i0<n; i0++) {
			Server _obj = (Server)_bin.readObj(false,null);
			_arr.add(_obj);
		}

		return _arr;
	} // read
	

	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BOutputBin _bout = (BOutputBin) _out;	
		BBufferBin _bbuf = _bout.bbuf;

		// Any List implementation is accepted here, but read always returns an ArrayList.
		List<Server> _arr = (List<Server>)v;
		int n = _arr.size();
		_bbuf.putLength(n);
		
		for (Server _obj : _arr) {
			_bout.writeObj(_obj,false,null);
		}
	} // write

} // class
