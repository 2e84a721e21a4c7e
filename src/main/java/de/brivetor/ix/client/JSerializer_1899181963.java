/*
 * Converts a BRequest_IXServicePortIF_checkoutTranslateTerms to and from JSON through the byps
 * JSON streams. internalWrite emits the keys "ci", "lockZ" and "termIds", and internalRead reads
 * the same keys back into the same fields.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1899181963 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1899181963.
	public static final byps.BSerializer instance = new JSerializer_1899181963();

	public JSerializer_1899181963() {
		super(1899181963);
	}
	
	// Lets a caller supply another index in place of the fixed 1899181963 that the no-argument
	// constructor passes.
	public JSerializer_1899181963(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms _r = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms)_this;
		
		// fields
		bjse.writeObj("ci", _r.ci, false, null);
		bjse.writeObj("lockZ", _r.lockZ, false, null);
		// The string array goes through the String[] serializer instance. Unlike the two other
		// fields, this call passes true as the third argument.
		bjse.writeObj("termIds", _r.termIds, true, de.brivetor.ix.client.JSerializer_1888107655.instance /* 1888107655: String[] */);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Reads into the given object when one is passed. Otherwise a new request is created, and
		// whatever onObjectCreated returns is the object that gets filled and returned.
		final de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms _r = _this!=null 
			? (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms)_this 
			: (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms)bjsi.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.ci = (de.brivetor.ix.client.ClientInfo)bjsi.readObj("ci", false, null);
		_r.lockZ = (de.brivetor.ix.client.LockZ)bjsi.readObj("lockZ", false, null);
		// Key, flag and serializer must match the ones used in internalWrite, or the array written
		// there is not read back here.
		_r.termIds = (String[])bjsi.readObj("termIds", true, de.brivetor.ix.client.JSerializer_1888107655.instance /* 1888107655: String[] */);
		
		return _r;
	}

}
