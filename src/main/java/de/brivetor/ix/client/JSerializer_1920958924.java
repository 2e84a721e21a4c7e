/*
 * Converts a BRequest_IXServerEvents_onAfterCheckinDocEnd to and from JSON through seven object
 * fields. Each field is passed to writeObj and readObj with no explicit serializer, and
 * internalRead walks the keys in the same order as internalWrite.
 */
package de.brivetor.ix.client;

/**
 * de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinDocEnd
 */
@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1920958924 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1920958924.
	public static final byps.BSerializer instance = new JSerializer_1920958924();

	public JSerializer_1920958924() {
		super(1920958924);
	}
	
	public JSerializer_1920958924(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		// The simple class name resolves because the request type is in this same package.
		final BRequest_IXServerEvents_onAfterCheckinDocEnd _r = (BRequest_IXServerEvents_onAfterCheckinDocEnd)_this;
		
		// fields
		bjse.writeObj("doc", _r.doc, false, null);
		bjse.writeObj("ec", _r.ec, false, null);
		// parentSord, sord and sordDB are all Sord values. Only their keys tell them apart, so a
		// swapped key would put a Sord in the wrong field without any cast error.
		bjse.writeObj("parentSord", _r.parentSord, false, null);
		bjse.writeObj("sord", _r.sord, false, null);
		bjse.writeObj("sordDB", _r.sordDB, false, null);
		bjse.writeObj("sordZ", _r.sordZ, false, null);
		bjse.writeObj("unlockZ", _r.unlockZ, false, null);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Uses the passed object, or a new request returned by onObjectCreated when _this is null.
		final BRequest_IXServerEvents_onAfterCheckinDocEnd _r = _this!=null 
			? (BRequest_IXServerEvents_onAfterCheckinDocEnd)_this 
			: (BRequest_IXServerEvents_onAfterCheckinDocEnd)bjsi.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinDocEnd());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.doc = (de.brivetor.ix.client.Document)bjsi.readObj("doc", false, null);
		_r.ec = (de.brivetor.ix.client.IXServerEventsContext)bjsi.readObj("ec", false, null);
		// As in internalWrite, the three Sord fields are distinguished only by key; the casts
		// cannot catch a swap between them.
		_r.parentSord = (de.brivetor.ix.client.Sord)bjsi.readObj("parentSord", false, null);
		_r.sord = (de.brivetor.ix.client.Sord)bjsi.readObj("sord", false, null);
		_r.sordDB = (de.brivetor.ix.client.Sord)bjsi.readObj("sordDB", false, null);
		_r.sordZ = (de.brivetor.ix.client.SordZ)bjsi.readObj("sordZ", false, null);
		// unlockZ is cast to LockZ and sordZ to SordZ, so a mix-up between those two keys does
		// throw.
		_r.unlockZ = (de.brivetor.ix.client.LockZ)bjsi.readObj("unlockZ", false, null);
		
		return _r;
	}

}
