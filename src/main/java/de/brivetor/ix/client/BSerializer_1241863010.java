/*
 * Converts a List of ValueClass to and from a length prefix followed by each element as a nested
 * object. On read the list is rebuilt as an ArrayList.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1241863010 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1241863010();

	public BSerializer_1241863010() {
		super(1241863010);
	}
	
	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		BBufferBin bbuf_ = bin_.bbuf;
		int n_ = bbuf_.getLength();
		// The list is presized to the count read and given to onObjectCreated before its elements
		// are read. A count of 0 yields an empty list.
		java.util.ArrayList<ValueClass> arr_ = new java.util.ArrayList<ValueClass>(n_);
		bin_.onObjectCreated(arr_);
		for (int i = 0; i < n_; i++) {
			ValueClass obj_ = (ValueClass) bin_.readObj(false, null);
			arr_.add(obj_);
		}
		return arr_;
	}
	
	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		// Any List implementation is accepted. Elements go out in its iteration order, and read
		// keeps that order by appending.
		java.util.List<ValueClass> arr_ = (java.util.List<ValueClass>) o_;
		int n_ = arr_.size();
		bbuf_.putLength(n_);
		for (ValueClass obj_ : arr_) {
			bout_.writeObj(obj_, false, null);
		}
	}
}
