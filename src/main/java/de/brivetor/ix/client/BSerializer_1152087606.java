/*
 * Stores the three int fields of SubscriptionDataC as consecutive buffer ints: the creation date
 * first, then the user guid and the watch guid.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1152087606 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1152087606();
		
	public BSerializer_1152087606() {
		super((int) 1152087606);
	}
	
	public BSerializer_1152087606(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		SubscriptionDataC obj = (SubscriptionDataC) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// Write and read must keep the order lnCreateDateIso, lnUserGuid, lnWatchGuid. The buffer
		// carries no field names, so the reader assigns each value purely by its position.
		bbuf.putInt(obj.lnCreateDateIso);
		bbuf.putInt(obj.lnUserGuid);
		bbuf.putInt(obj.lnWatchGuid);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		SubscriptionDataC obj = (SubscriptionDataC) (_obj != null ? _obj : bin.onObjectCreated(new SubscriptionDataC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnCreateDateIso = bbuf.getInt();
		obj.lnUserGuid = bbuf.getInt();
		obj.lnWatchGuid = bbuf.getInt();
		return obj;
	}

}
