/*
 * Writes and reads a BRequest_IXServicePortIF_checkinUserProfile as JSON through three object
 * fields, "ci", "unlockZ" and "userProfile". Each field is passed to writeObj and readObj with no
 * explicit serializer, and both methods use the same keys in the same order.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1903655079 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1903655079.
	public static final byps.BSerializer instance = new JSerializer_1903655079();

	public JSerializer_1903655079() {
		super(1903655079);
	}
	
	// Accepts a caller-chosen index in place of the fixed 1903655079.
	public JSerializer_1903655079(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		// Throws ClassCastException if _this is not a checkinUserProfile request, so only that
		// type may be handed to this serializer.
		final de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile _r = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile)_this;
		
		// fields
		bjse.writeObj("ci", _r.ci, false, null);
		bjse.writeObj("unlockZ", _r.unlockZ, false, null);
		bjse.writeObj("userProfile", _r.userProfile, false, null);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Reuses the passed object if it is non-null; otherwise it creates one and continues with
		// the value onObjectCreated returns.
		final de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile _r = _this!=null 
			? (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile)_this 
			: (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile)bjsi.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.ci = (de.brivetor.ix.client.ClientInfo)bjsi.readObj("ci", false, null);
		// The key "unlockZ" must equal the one written in internalWrite, or the LockZ field gets
		// whatever readObj yields for an absent key.
		_r.unlockZ = (de.brivetor.ix.client.LockZ)bjsi.readObj("unlockZ", false, null);
		_r.userProfile = (de.brivetor.ix.client.UserProfile)bjsi.readObj("userProfile", false, null);
		
		return _r;
	}

}
