/*
 * Writes and reads a BResult_937420667 whose single "result" field holds a Note. The field is
 * passed to writeObj and readObj with no explicit serializer.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1910622485 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1910622485.
	public static final byps.BSerializer instance = new JSerializer_1910622485();

	public JSerializer_1910622485() {
		super(1910622485);
	}
	
	public JSerializer_1910622485(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BResult_937420667 _r = (de.brivetor.ix.client.BResult_937420667)_this;
		
		// fields
		bjse.writeObj("result", _r.result, false, null);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Fills the passed object, or a new BResult_937420667 returned by onObjectCreated when
		// _this is null.
		final de.brivetor.ix.client.BResult_937420667 _r = _this!=null 
			? (de.brivetor.ix.client.BResult_937420667)_this 
			: (de.brivetor.ix.client.BResult_937420667)bjsi.onObjectCreated(new de.brivetor.ix.client.BResult_937420667());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.result = (de.brivetor.ix.client.Note)bjsi.readObj("result", false, null);
		
		return _r;
	}

}
