/*
 * Serializes HealthCheckInfo on top of JSerializer_175726414. After the superclass handles the
 * inherited members, doubleValue, name, sampleSize, stringValue and the operation ordinal are
 * written to the JSON buffer, and internalRead restores them by key in the same way.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

import de.brivetor.ix.client.JSerializer_175726414;

public class JSerializer_585951890 extends JSerializer_175726414 {
	
	public final static BSerializer instance = new JSerializer_585951890();
	
	public JSerializer_585951890() {
		super(585951890);
	}
	

	public JSerializer_585951890(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckInfo obj = (de.brivetor.ix.client.health.HealthCheckInfo)object;
		super.internalWrite(object, bout, bbuf);
		
		bbuf.putDouble("doubleValue", obj.doubleValue);
		bbuf.putString("name", obj.name);
		bbuf.putLong("sampleSize", obj.sampleSize);
		bbuf.putString("stringValue", obj.stringValue);
		// A null operation becomes 0, the same as the first HealthCheckValueOperation constant. On
		// read the ordinal is turned back into a constant through values(), so the order of
		// constants in the enum fixes the meaning of stored numbers.
		bbuf.putInt("operation", obj.operation!=null ? obj.operation.ordinal() : 0);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckInfo obj = (de.brivetor.ix.client.health.HealthCheckInfo)(de.brivetor.ix.client.health.HealthCheckInfo)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.HealthCheckInfo()));
		// This runs first so inherited fields are filled on this same instance.
		super.internalRead(obj, bin);
		
		byps.BJsonObject js = bin.currentObject;
		
		obj.doubleValue = js.getDouble("doubleValue");
		obj.name = js.getString("name");
		obj.sampleSize = js.getLong("sampleSize");
		obj.stringValue = js.getString("stringValue");
		obj.operation =	(de.brivetor.ix.client.health.HealthCheckValueOperation)byps.BEnumHelper.fromOrdinal(de.brivetor.ix.client.health.HealthCheckValueOperation.values(), (int)js.getInt("operation"));
		
		return obj;
	}
}
