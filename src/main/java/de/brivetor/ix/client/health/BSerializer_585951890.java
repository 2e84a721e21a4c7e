/*
 * Writes and reads a HealthCheckInfo as binary fields. The parent serializer handles the inherited
 * fields first, then doubleValue, name, sampleSize and stringValue follow. From a version
 * threshold on, the operation is added as an int ordinal. read must consume exactly the order
 * write produces, so any field that is added or moved needs the same change in both methods.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

@SuppressWarnings("all")
public class BSerializer_585951890 extends de.brivetor.ix.client.BSerializer_175726414 { 
	public static final BSerializer instance = new BSerializer_585951890(); 
	public BSerializer_585951890() {
		super(585951890);
	}
	public BSerializer_585951890(int typeId) {
		super(typeId);
	}
	@Override
	public void write(Object value, byps.BOutput output, long version) throws byps.BException { 
		final de.brivetor.ix.client.health.HealthCheckInfo obj = (de.brivetor.ix.client.health.HealthCheckInfo) value; 
		super.write(obj, output, version);
		final byps.BOutputBin bout = (byps.BOutputBin) output; 
		final byps.BBufferBin bbuf = bout.bbuf; 
		bbuf.putDouble(obj.doubleValue); 
		bbuf.putString(obj.name); 
		bbuf.putLong(obj.sampleSize); 
		bbuf.putString(obj.stringValue); 
		// Lower versions carry no operation field at all. Both sides test the same version against
		// the same constant, which keeps the byte stream aligned.
		if (version >= 1000000020000016L) { 
			// A null operation is sent as 0, the ordinal of the first enum constant, so the reader
			// cannot tell the two apart.
			bbuf.putInt (obj.operation != null ? obj.operation.ordinal() : 0); 
		} 
	} 
	@Override
	public Object read(Object value, byps.BInput input, long version) throws byps.BException { 
		final byps.BInputBin bin = (byps.BInputBin) input; 
		final de.brivetor.ix.client.health.HealthCheckInfo obj = (value != null ? (de.brivetor.ix.client.health.HealthCheckInfo) value : (de.brivetor.ix.client.health.HealthCheckInfo) bin.onObjectCreated(new de.brivetor.ix.client.health.HealthCheckInfo())); 
		super.read(obj, bin, version);
		final byps.BBufferBin bbuf = bin.bbuf; 
		obj.doubleValue = bbuf.getDouble(); 
		obj.name = bbuf.getString(); 
		obj.sampleSize = bbuf.getLong(); 
		obj.stringValue = bbuf.getString(); 
		if (version >= 1000000020000016L) { 
			obj.operation = byps.BEnumHelper.fromOrdinal(de.brivetor.ix.client.health.HealthCheckValueOperation.values(), bbuf.getInt()); 
		} 
		return obj; 
	} 
}
