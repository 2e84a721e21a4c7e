/*
 * Converts FindByVersion objects. The fields inherited through BSerializer_175726414 are handled
 * first, then three strings and a boolean in a fixed order. There is no version check here, so
 * every stream version carries all four fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_925953882 extends BSerializer_175726414 {
	
	public BSerializer_925953882() {
		super(925953882);
	}
	public BSerializer_925953882(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_925953882();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		FindByVersion obj = (FindByVersion) objParent;
		// Base-class fields are written ahead of this class's own fields, and read relies on that
		// order.
		super.write(obj, out, version);
		
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	    
	    // The order versionComment, versionMD5, versionNumber, workVersionOnly is the wire layout;
	    // moving one here without changing read would shift every later value.
	    bbuf.putString(obj.versionComment);
	    bbuf.putString(obj.versionMD5);
	    bbuf.putString(obj.versionNumber);
	    bbuf.putBoolean(obj.workVersionOnly);
	    
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    FindByVersion obj = (FindByVersion) (parent!=null ? parent : bin.onObjectCreated(new FindByVersion()));
	    // Fills the inherited fields of the same object before the class's own fields are read.
	    super.read(obj, bin, version);
	    
	    BBufferBin bbuf = bin.bbuf;
	    obj.versionComment = bbuf.getString();
	    obj.versionMD5 = bbuf.getString();
	    obj.versionNumber = bbuf.getString();
	    obj.workVersionOnly = bbuf.getBoolean();
	    
		return obj;
	}	

}
