/*
 * Serializes ArchivingModeC. Five named int literals are written on every call. Only dummy,
 * reached through getDummy and setDummy, moves data in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer implementation.
 */
public class JSerializer_1464718703 extends JSerializer_Object
{
	
	public final static BSerializer instance = new JSerializer_1464718703();
	
	public JSerializer_1464718703() {
		this(1464718703);
	}
	
	public JSerializer_1464718703(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		ArchivingModeC obj = (ArchivingModeC)objectVal;

        // DEFAULT and VERSION both write 2001, and none of these five keys is read back.
        bbuf.putInt("DEFAULT", 2001);
        bbuf.putInt("NONE", 2999);
        bbuf.putInt("READONLY", 2002);
        bbuf.putInt("READWRITE", 2000);
        bbuf.putInt("VERSION", 2001);
        // dummy is the only value taken from obj.
        bbuf.putInt("dummy", obj.getDummy());
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		ArchivingModeC obj = (ArchivingModeC)(objectVal != null ? objectVal : bin.onObjectCreated(new ArchivingModeC()));
		BJsonObject jobj = bin.currentObject;
        
		// Only dummy is restored; this method ignores the literal keys in the input.
		obj.setDummy(jobj.getInt("dummy"));
		
		return obj;
	}

}
