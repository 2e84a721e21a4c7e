/*
 * Writes and reads the two int fields of EloIxOpt_oldC directly as raw buffer ints, with no nested
 * objects.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1148546611 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1148546611();
		
	public BSerializer_1148546611() {
		super((int) 1148546611);
	}
	
	public BSerializer_1148546611(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		EloIxOpt_oldC obj = (EloIxOpt_oldC) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// lnOptVal comes first, then lnRemark. Read takes them back in exactly this order, so
		// swapping either side alone would put each value into the other field.
		bbuf.putInt(obj.lnOptVal);
		bbuf.putInt(obj.lnRemark);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		EloIxOpt_oldC obj = (EloIxOpt_oldC) (_obj != null ? _obj : bin.onObjectCreated(new EloIxOpt_oldC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnOptVal = bbuf.getInt();
		obj.lnRemark = bbuf.getInt();
		return obj;
	}

}
