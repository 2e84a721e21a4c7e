/*
 * Converts a BResult_776454091 to and from JSON. Its only field, the Note array result, goes
 * through JSerializer_776454091 on both the write and the read side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_799026444 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_799026444();
	
	public JSerializer_799026444( ) {
		super(799026444);
	}

	public JSerializer_799026444( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		BResult_776454091 obj = (BResult_776454091)value;
		// The result key names JSerializer_776454091 explicitly, the same serializer the read side
		// uses for it.
		bout.writeObj("result", obj.result, false, JSerializer_776454091.instance);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// If the caller passes an object, that object is filled. Otherwise a new one is created
		// and whatever bin.onObjectCreated returns is used.
		BResult_776454091 obj = (BResult_776454091)( (value != null) ? value : bin.onObjectCreated(new BResult_776454091()) );
		BJsonObject js = bin.currentObject;
		obj.result = (Note[])bin.readObj("result", false, JSerializer_776454091.instance);
		return obj;
	}
}
