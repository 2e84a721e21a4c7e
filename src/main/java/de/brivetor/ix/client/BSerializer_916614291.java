/*
 * Converts OcrResultQueryLanguages objects. After the inherited fields are handled by
 * BSerializer_175726414, the two String arrays externalLangs and internalLangs are written and
 * read in that order through the shared string-array serializer. Both sides pass the same flag and
 * serializer, so the array encoding is the same in each direction.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_916614291 extends BSerializer_175726414 {
	
	public BSerializer_916614291() {
		super(916614291);
	}
	public BSerializer_916614291(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_916614291();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		OcrResultQueryLanguages obj = (OcrResultQueryLanguages) objParent;
		// Base-class fields go first, and read follows the same order.
		super.write(obj, out, version);
		
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// The serializer is named here rather than left for the stream to choose, and read names
		// the same one.
		bout.writeObj(obj.externalLangs, true, BSerializer_1888107655.instance);
		bout.writeObj(obj.internalLangs, true, BSerializer_1888107655.instance);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    OcrResultQueryLanguages obj = (OcrResultQueryLanguages) (parent!=null ? parent : bin.onObjectCreated(new OcrResultQueryLanguages()));
	    super.read(obj, bin, version);
	    
	    BBufferBin bbuf = bin.bbuf;
	    // The order externalLangs then internalLangs must match write, since the two values have
	    // the same type and a swap would not be detected.
	    obj.externalLangs = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
	    obj.internalLangs = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
	    
		return obj;
	}	

}
