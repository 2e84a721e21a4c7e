/*
 * Converts a BRequest_IXServicePortIF_deleteReminders to and from JSON through "ci", "reminderIds"
 * and "unlockZ". The int array is handled by the JSerializer_100361105 instance on both sides, and
 * the other two fields use no explicit serializer.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1922531104 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1922531104.
	public static final byps.BSerializer instance = new JSerializer_1922531104();

	public JSerializer_1922531104() {
		super(1922531104);
	}
	
	public JSerializer_1922531104(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BRequest_IXServicePortIF_deleteReminders _r = (de.brivetor.ix.client.BRequest_IXServicePortIF_deleteReminders)_this;
		
		// fields
		bjse.writeObj("ci", _r.ci, false, null);
		// The int array is written with false as the third argument and with its own nested
		// serializer. internalRead must pass the same pair to get the array back.
		bjse.writeObj("reminderIds", _r.reminderIds, false, de.brivetor.ix.client.JSerializer_100361105.instance /* 100361105: int[] */);
		bjse.writeObj("unlockZ", _r.unlockZ, false, null);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Fills the passed object, or the one onObjectCreated returns for a fresh request.
		final de.brivetor.ix.client.BRequest_IXServicePortIF_deleteReminders _r = _this!=null 
			? (de.brivetor.ix.client.BRequest_IXServicePortIF_deleteReminders)_this 
			: (de.brivetor.ix.client.BRequest_IXServicePortIF_deleteReminders)bjsi.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_deleteReminders());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.ci = (de.brivetor.ix.client.ClientInfo)bjsi.readObj("ci", false, null);
		// Cast to int[]; the nested serializer must produce exactly that array type, or
		// ClassCastException is thrown.
		_r.reminderIds = (int[])bjsi.readObj("reminderIds", false, de.brivetor.ix.client.JSerializer_100361105.instance /* 100361105: int[] */);
		// unlockZ is read last, matching its position in internalWrite.
		_r.unlockZ = (de.brivetor.ix.client.LockZ)bjsi.readObj("unlockZ", false, null);
		
		return _r;
	}

}
