/*
 * Converts WFVersion objects, first delegating to BSerializer_175726414 for the inherited fields
 * and then handling its own fields in a fixed order. The four newer fields are sent only when the
 * stream version reaches the threshold, and read checks the same threshold, so both sides agree on
 * the layout for any version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_914434915 extends BSerializer_175726414 {
	
	public BSerializer_914434915() {
		super(914434915);
	}
	public BSerializer_914434915(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_914434915();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		WFVersion obj = (WFVersion) objParent;
		super.write(obj, out, version);
		
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.comment);
		bbuf.putInt(obj.id);
		// With version 700000000000017 only comment and id are written; with 700000000000018 or
		// higher createDateIso, userId, userName and version follow in that order.
		if (version>=700000000000018L) {
			bbuf.putString(obj.createDateIso);
			bbuf.putInt(obj.userId);
			bbuf.putString(obj.userName);
			bbuf.putString(obj.version);
		}
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    WFVersion obj = (WFVersion) (parent!=null ? parent : bin.onObjectCreated(new WFVersion()));
	    // The base fields are read into the same object first because write puts them ahead of
	    // this class's own fields.
	    super.read(obj, bin, version);
	    
	    BBufferBin bbuf = bin.bbuf;
	    obj.comment = bbuf.getString();
	    obj.id = bbuf.getInt();
	    // This must use the same threshold as write, or every later field would be read from the
	    // wrong bytes.
	    if (version>=700000000000018L) {
	    	obj.createDateIso = bbuf.getString();
	    	obj.userId = bbuf.getInt();
	    	obj.userName = bbuf.getString();
	    	obj.version = bbuf.getString();
		}
	    
		return obj;
	}	

}
