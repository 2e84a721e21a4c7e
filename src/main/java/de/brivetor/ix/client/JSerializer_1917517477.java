/*
 * Converts a BRequest_IXServerEvents_onBeforeCheckinActivity to and from JSON. The boolean "isNew"
 * goes straight into the buffer, and the five object fields "act", "ec", "sord", "sordZ" and
 * "unlockZ" go through writeObj with no explicit serializer. internalRead uses the same keys,
 * taking the boolean from the current JSON object and the rest through readObj.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1917517477 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1917517477.
	public static final byps.BSerializer instance = new JSerializer_1917517477();

	public JSerializer_1917517477() {
		super(1917517477);
	}
	
	public JSerializer_1917517477(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity _r = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity)_this;
		
		// fields
		bjsb.putBoolean("isNew", _r.isNew);
		bjse.writeObj("act", _r.act, false, null);
		bjse.writeObj("ec", _r.ec, false, null);
		bjse.writeObj("sord", _r.sord, false, null);
		bjse.writeObj("sordZ", _r.sordZ, false, null);
		bjse.writeObj("unlockZ", _r.unlockZ, false, null);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Reuses the passed object, or creates the request and keeps the value onObjectCreated
		// returns.
		final de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity _r = _this!=null 
			? (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity)_this 
			: (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity)bjsi.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeCheckinActivity());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.isNew = (boolean)jsonObj.getBoolean("isNew");
		_r.act = (de.brivetor.ix.client.Activity)bjsi.readObj("act", false, null);
		_r.ec = (de.brivetor.ix.client.IXServerEventsContext)bjsi.readObj("ec", false, null);
		// sord and sordZ are separate keys with different types, Sord and SordZ; a mismatch
		// between key and field throws ClassCastException at the cast.
		_r.sord = (de.brivetor.ix.client.Sord)bjsi.readObj("sord", false, null);
		_r.sordZ = (de.brivetor.ix.client.SordZ)bjsi.readObj("sordZ", false, null);
		_r.unlockZ = (de.brivetor.ix.client.LockZ)bjsi.readObj("unlockZ", false, null);
		
		return _r;
	}

}
