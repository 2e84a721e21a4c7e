/*
 * Maps EloIxOpt objects to JSON. After the parent JSerializer_175726414 handles its part, the
 * three strings ixId, name and value are written and read back under the same keys.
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
public class JSerializer_1454054253 extends JSerializer_175726414
{
	
	public final static BSerializer instance = new JSerializer_1454054253();
	
	public JSerializer_1454054253() {
		this(1454054253);
	}
	
	public JSerializer_1454054253(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		EloIxOpt obj = (EloIxOpt)objectVal;

        // The parent goes first, so its entries come before ixId, name and value in bbuf.
        super.internalWrite(objectVal, bout, bbuf);

        bbuf.putString("ixId", obj.ixId);
        bbuf.putString("name", obj.name);
        bbuf.putString("value", obj.value);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// Reuses a passed-in object, or else creates an EloIxOpt and registers it with bin. The
		// parent then reads its fields before these three strings.
		EloIxOpt obj = (EloIxOpt)(objectVal != null ? objectVal : bin.onObjectCreated(new EloIxOpt()));
		super.internalRead(obj, bin);
		BJsonObject jobj = bin.currentObject;
        
		obj.ixId = jobj.getString("ixId");
		obj.name = jobj.getString("name");
		obj.value = jobj.getString("value");
		
		return obj;
	}

}
