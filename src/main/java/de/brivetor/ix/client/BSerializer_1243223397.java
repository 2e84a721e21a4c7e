/*
 * Converts ReportInfo arrays to and from a length prefix followed by each element as a nested
 * object, kept in index order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1243223397 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1243223397();

	public BSerializer_1243223397() {
		super(1243223397);
	}
	
	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		BBufferBin bbuf_ = bin_.bbuf;
		int n_ = bbuf_.getLength();
		// The array is allocated at full length and given to onObjectCreated before any slot is
		// filled. A length of 3, for example, fills elems_[0] through elems_[2].
		ReportInfo[] arr_ = new ReportInfo[n_];
		bin_.onObjectCreated(arr_);
		ReportInfo[] elems_ = (ReportInfo[]) arr_;
		for (int i = 0; i < n_; i++) {
			elems_[i] = (ReportInfo) bin_.readObj(false, null);
		}
		return arr_;
	}
	
	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		ReportInfo[] arr_ = (ReportInfo[]) o_;
		int n_ = arr_.length;
		// The prefix equals arr_.length, and read allocates exactly that many slots.
		bbuf_.putLength(n_);
		ReportInfo[] elems_ = (ReportInfo[]) arr_;
		for (int i = 0; i < n_; i++) {
			bout_.writeObj(elems_[i], false, null);
		}
	}
}
