/*
 * Maps SortOrderC to and from the stream without writing any field data. write only casts the
 * argument, and read returns either the supplied object or a new one passed through
 * onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1551556842 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1551556842();
		
	public BSerializer_1551556842() {
		super(1551556842);
	}
	
	public BSerializer_1551556842(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		// The cast still rejects anything that is not a SortOrderC with a ClassCastException.
		SortOrderC obj = (SortOrderC) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		// Whether old or new, the object is returned unchanged, since this method consumes no
		// bytes.
		SortOrderC obj = (SortOrderC) ((_old != null) ? _old : in.onObjectCreated(new SortOrderC()));		
		BBufferBin bbuf = in.bbuf;
		return obj;
	}
}
