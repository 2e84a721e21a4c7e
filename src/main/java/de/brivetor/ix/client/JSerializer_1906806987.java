/*
 * Handles a BResult_1112009864 holder whose only field, "result", is a KeyInfo array. The array is
 * encoded and decoded through the JSerializer_1112009864 instance on both sides.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1906806987 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1906806987.
	public static final byps.BSerializer instance = new JSerializer_1906806987();

	public JSerializer_1906806987() {
		super(1906806987);
	}
	
	public JSerializer_1906806987(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BResult_1112009864 _r = (de.brivetor.ix.client.BResult_1112009864)_this;
		
		// fields
		bjse.writeObj("result", _r.result, false, de.brivetor.ix.client.JSerializer_1112009864.instance /* 1112009864: KeyInfo[] */);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Fills the passed object or, when it is null, the one onObjectCreated returns for a fresh
		// BResult_1112009864.
		final de.brivetor.ix.client.BResult_1112009864 _r = _this!=null 
			? (de.brivetor.ix.client.BResult_1112009864)_this 
			: (de.brivetor.ix.client.BResult_1112009864)bjsi.onObjectCreated(new de.brivetor.ix.client.BResult_1112009864());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.result = (de.brivetor.ix.client.KeyInfo[])bjsi.readObj("result", false, de.brivetor.ix.client.JSerializer_1112009864.instance /* 1112009864: KeyInfo[] */);
		
		return _r;
	}

}
