/*
 * Converts ContextTerm to and from JSON on JSerializer_Object, with no parent step. docNum travels
 * as an int and term as a string, each under its field name.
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
public class JSerializer_1464223403 extends JSerializer_Object
{
	
	public final static BSerializer instance = new JSerializer_1464223403();
	
	public JSerializer_1464223403() {
		this(1464223403);
	}
	
	public JSerializer_1464223403(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		ContextTerm obj = (ContextTerm)objectVal;

        bbuf.putInt("docNum", obj.docNum);
        bbuf.putString("term", obj.term);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// A supplied object is filled in place. Otherwise a new ContextTerm is created and
		// registered with bin before docNum and term are read.
		ContextTerm obj = (ContextTerm)(objectVal != null ? objectVal : bin.onObjectCreated(new ContextTerm()));
		BJsonObject jobj = bin.currentObject;
        
		obj.docNum = jobj.getInt("docNum");
		obj.term = jobj.getString("term");
		
		return obj;
	}

}
