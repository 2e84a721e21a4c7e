/*
 * Converts WFTypeZ objects by first handling the fields inherited through BSerializer_175726414,
 * then one long field, bset. read reuses a parent object when given one and otherwise creates and
 * registers a new WFTypeZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_927083544 extends BSerializer_175726414 {
	
	public BSerializer_927083544() {
		super(927083544);
	}
	public BSerializer_927083544(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_927083544();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		WFTypeZ obj = (WFTypeZ) objParent;
		super.write(obj, out, version);
		
	    BOutputBin bout = (BOutputBin) out;
	    BBufferBin bbuf = bout.bbuf;

		// bset is written as a full long and read back with getLong, so all 64 bits are kept.
		bbuf.putLong(obj.bset);
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    WFTypeZ obj = (WFTypeZ) (parent!=null ? parent : bin.onObjectCreated(new WFTypeZ()));
	    // Inherited fields are read first to match the order used in write.
	    super.read(obj, bin, version);
	    
	    BBufferBin bbuf = bin.bbuf;
	    obj.bset = bbuf.getLong();
	    
		return obj;
	}	

}
