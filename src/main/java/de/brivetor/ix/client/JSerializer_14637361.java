/*
 * Maps BRequest_IXServicePortIF_getConstants to JSON. Its only field, ci, is a ClientInfo written
 * and read as a nested object under the key ci.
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
public class JSerializer_14637361 extends JSerializer_Object
{
	
	public final static BSerializer instance = new JSerializer_14637361();
	
	public JSerializer_14637361() {
		this(14637361);
	}
	
	public JSerializer_14637361(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_getConstants obj = (BRequest_IXServicePortIF_getConstants)objectVal;

		// Passing null as the serializer leaves the choice for ci to bout, and the read side does
		// the same.
		bout.writeObj("ci", obj.ci, false, null);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// Fills a given request in place, or creates and registers a new one. ci is then read and
		// cast to ClientInfo.
		BRequest_IXServicePortIF_getConstants obj = (BRequest_IXServicePortIF_getConstants)(objectVal != null ? objectVal : bin.onObjectCreated(new BRequest_IXServicePortIF_getConstants()));
		BJsonObject jobj = bin.currentObject;
        
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		
		return obj;
	}

}
