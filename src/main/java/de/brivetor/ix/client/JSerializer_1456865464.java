/*
 * Carries FindActivityInfo through JSON on top of JSerializer_175726414. internalWrite puts four
 * booleans and three strings after the parent's entries. internalRead reads the same seven keys
 * back into the object after the parent has read, so each key written has a matching read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer implementation.
 */
public class JSerializer_1456865464 extends JSerializer_175726414
{
	
	public final static BSerializer instance = new JSerializer_1456865464();
	
	public JSerializer_1456865464() {
		this(1456865464);
	}
	
	public JSerializer_1456865464(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindActivityInfo obj = (FindActivityInfo)objectVal;

        super.internalWrite(objectVal, bout, bbuf);

        // Each key string here is repeated in internalRead, so renaming a key means changing it in
        // both places.
        bbuf.putBoolean("inclDeputy", obj.inclDeputy);
        bbuf.putBoolean("inclGroup", obj.inclGroup);
        bbuf.putString("objId", obj.objId);
        bbuf.putString("receiverId", obj.receiverId);
        bbuf.putString("senderId", obj.senderId);
        bbuf.putBoolean("senderOrReceiver", obj.senderOrReceiver);
        bbuf.putBoolean("inclDeleted", obj.inclDeleted);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// Fills a supplied object in place, or creates and registers a new FindActivityInfo. The
		// parent then reads first.
		FindActivityInfo obj = (FindActivityInfo)(objectVal != null ? objectVal : bin.onObjectCreated(new FindActivityInfo()));
		super.internalRead(obj, bin);
		BJsonObject jobj = bin.currentObject;
        
		// inclDeleted is written last and read last, after senderOrReceiver.
		obj.inclDeputy = jobj.getBoolean("inclDeputy");
		obj.inclGroup = jobj.getBoolean("inclGroup");
		obj.objId = jobj.getString("objId");
		obj.receiverId = jobj.getString("receiverId");
		obj.senderId = jobj.getString("senderId");
		obj.senderOrReceiver = jobj.getBoolean("senderOrReceiver");
		obj.inclDeleted = jobj.getBoolean("inclDeleted");
		
		return obj;
	}

}
