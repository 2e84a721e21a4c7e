/*
 * Converts the cookKeyword request object by writing the string kwid followed by the object field
 * ci. read takes them back in the same order into either a caller-supplied object or a newly
 * created and registered one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_922862219 extends BSerializer {
	public BSerializer_922862219() {
		super(922862219);
	}
	public BSerializer_922862219(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_922862219();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		BRequest_IXServicePortIF_cookKeyword obj = (BRequest_IXServicePortIF_cookKeyword) objParent;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.kwid);
		// No serializer is passed here, and read passes none either; the order string first,
		// object second must match on both sides.
		bout.writeObj(obj.ci, false, null);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    BRequest_IXServicePortIF_cookKeyword obj = (BRequest_IXServicePortIF_cookKeyword) (parent!=null ? parent : bin.onObjectCreated(new BRequest_IXServicePortIF_cookKeyword()));
	    BBufferBin bbuf = bin.bbuf;
	    // kwid is read before ci because write puts them in that order.
	    obj.kwid = bbuf.getString();
	    obj.ci = (ClientInfo) bin.readObj(false, null);
		return obj;
	}	

}
