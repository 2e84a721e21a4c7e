/*
 * Serializes a BResult_893011331 holder whose single "result" field is a Map. The map's contents
 * are handed to the JSerializer_893011331 instance in both directions.
 */
package de.brivetor.ix.client;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1901668644 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1901668644.
	public static final byps.BSerializer instance = new JSerializer_1901668644();

	public JSerializer_1901668644() {
		super(1901668644);
	}
	
	public JSerializer_1901668644(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BResult_893011331 _r = (de.brivetor.ix.client.BResult_893011331)_this;
		
		// fields
		bjse.writeObj("result", _r.result, false, de.brivetor.ix.client.JSerializer_893011331.instance);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Fills the supplied object if there is one; otherwise it fills the object onObjectCreated
		// returns for a new BResult_893011331.
		final de.brivetor.ix.client.BResult_893011331 _r = _this!=null 
			? (de.brivetor.ix.client.BResult_893011331)_this 
			: (de.brivetor.ix.client.BResult_893011331)bjsi.onObjectCreated(new de.brivetor.ix.client.BResult_893011331());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.result = (Map)bjsi.readObj("result", false, de.brivetor.ix.client.JSerializer_893011331.instance);
		
		return _r;
	}

}
