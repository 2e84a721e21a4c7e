/*
 * Converts MapDomainDataC objects by writing and reading the single int field lnName. read fills a
 * parent object supplied by a subclass serializer, or creates and registers a new one when no
 * parent is given.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_915355095 extends BSerializer {
	public BSerializer_915355095() {
		super(915355095);
	}
	/**
	 * Used by subclasses so they can carry their own type id and still reuse this layout.
	 */
	public BSerializer_915355095(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_915355095();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		MapDomainDataC obj = (MapDomainDataC) objParent;
		
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	    
	    bbuf.putInt(obj.lnName);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    MapDomainDataC obj = (MapDomainDataC) (parent!=null ? parent : bin.onObjectCreated(new MapDomainDataC()));
	    
	    BBufferBin bbuf = bin.bbuf;
	    // Exactly one int is read, matching the single putInt in write.
	    obj.lnName = bbuf.getInt();
	    
		return obj;
	}	

}
