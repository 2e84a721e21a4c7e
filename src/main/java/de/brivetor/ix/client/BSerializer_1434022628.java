/*
 * Writes and reads a HashMap of Integer to Integer as a length followed by that many key and value
 * int pairs. read builds a new map each time rather than filling objArg.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import java.util.HashMap;
import java.util.Map;

public class BSerializer_1434022628 extends BSerializer_13 {
	
	public final static BSerializer instance = new BSerializer_1434022628();

	// Do not change type ID!
	public BSerializer_1434022628() {
		super(1434022628);
	}
		
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		BBufferBin b_ = in_.bbuf;
        
		HashMap<java.lang.Integer,java.lang.Integer> o=  new HashMap<>();
		// The map is registered with the input before its entries are read.
		in_.onObjectCreated(o);
		
		int n=b_.getLength();
		for(int i0=0; i0<n; i0++) {
				java.lang.Integer key = b_.getInt();
				java.lang.Integer val = b_.getInt();
			o.put(key,val);
		}
	
		return o;
	}

	
    @Override
	@SuppressWarnings("unchecked")
	public void write(Object objArg, BOutput out, long version) throws BException {
		final BOutputBin out_ = (BOutputBin)out;
		BBufferBin b_ = out_.bbuf;

		HashMap<java.lang.Integer,java.lang.Integer> m = (HashMap<java.lang.Integer,java.lang.Integer>) objArg;
		int n = m.size();
		
		b_.putLength(n);
		for (Map.Entry<java.lang.Integer,java.lang.Integer> mit : m.entrySet()) {
			
			// Null keys or values are written as 0, so they come back as 0. For example, a map
			// {5=null} is written as length 1, then 5, 0, and reads back as {5=0}.
			int i1key = ((java.lang.Integer)mit.getKey())!=null?((java.lang.Integer)mit.getKey()):0;
 b_.putInt(i1key);
			int i2val = ((java.lang.Integer)mit.getValue())!=null?((java.lang.Integer)mit.getValue()):0;
 b_.putInt(i2val);
		}
	}
}
