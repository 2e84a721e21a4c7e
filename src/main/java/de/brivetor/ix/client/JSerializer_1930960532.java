/*
 * Converts a BRequest_IXServicePortIF_findNextSubscriptions to and from JSON. The ints "idx" and
 * "max" and the string "searchId" are written directly into the buffer, while "ci" and "subsZ" go
 * through writeObj. internalRead takes the plain values from the current JSON object and the
 * objects through readObj.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1930960532 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1930960532.
	public static final byps.BSerializer instance = new JSerializer_1930960532();

	public JSerializer_1930960532() {
		super(1930960532);
	}
	
	public JSerializer_1930960532(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BRequest_IXServicePortIF_findNextSubscriptions _r = (de.brivetor.ix.client.BRequest_IXServicePortIF_findNextSubscriptions)_this;
		
		// fields
		bjsb.putInt("idx", _r.idx);
		bjsb.putInt("max", _r.max);
		bjsb.putString("searchId", _r.searchId);
		bjse.writeObj("ci", _r.ci, false, null);
		bjse.writeObj("subsZ", _r.subsZ, false, null);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Reuses the passed object, or creates the request and keeps the value onObjectCreated
		// returns.
		final de.brivetor.ix.client.BRequest_IXServicePortIF_findNextSubscriptions _r = _this!=null 
			? (de.brivetor.ix.client.BRequest_IXServicePortIF_findNextSubscriptions)_this 
			: (de.brivetor.ix.client.BRequest_IXServicePortIF_findNextSubscriptions)bjsi.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_findNextSubscriptions());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.idx = (int)jsonObj.getInt("idx");
		_r.max = (int)jsonObj.getInt("max");
		_r.searchId = (String)jsonObj.getString("searchId");
		_r.ci = (de.brivetor.ix.client.ClientInfo)bjsi.readObj("ci", false, null);
		// The value under "subsZ" is cast to SubscriptionZ; any other type throws
		// ClassCastException.
		_r.subsZ = (de.brivetor.ix.client.SubscriptionZ)bjsi.readObj("subsZ", false, null);
		
		return _r;
	}

}
