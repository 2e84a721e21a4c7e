/*
 * Wraps a FileData[] result for transport. The single field result is written and read under the
 * key result. Both directions pass the array serializer JSerializer_1078168929.instance
 * explicitly.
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
public class JSerializer_1463196284 extends JSerializer_Object
{
	
	public final static BSerializer instance = new JSerializer_1463196284();
	
	public JSerializer_1463196284() {
		this(1463196284);
	}
	
	public JSerializer_1463196284(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1078168929 obj = (BResult_1078168929)objectVal;

		// Naming JSerializer_1078168929.instance here, rather than null, fixes which serializer
		// handles result. internalRead passes the same one.
		bout.writeObj("result", obj.result, false, de.brivetor.ix.client.JSerializer_1078168929.instance);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		BResult_1078168929 obj = (BResult_1078168929)(objectVal != null ? objectVal : bin.onObjectCreated(new BResult_1078168929()));
		BJsonObject jobj = bin.currentObject;
        
		// The value read is cast to FileData[], which matches the type that internalWrite hands to
		// the same serializer.
		obj.result = (FileData[])bin.readObj("result", false, de.brivetor.ix.client.JSerializer_1078168929.instance);
		
		return obj;
	}

}
