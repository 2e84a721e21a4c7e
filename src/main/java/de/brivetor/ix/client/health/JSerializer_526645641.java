/*
 * Serializes HealthCheckInfoC. The four int fields lnDoubleValue, lnName, lnSampleSize and
 * lnStringValue travel both ways, while the five mb values are written as fixed longs and never
 * read back.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_526645641 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_526645641();
	
	public JSerializer_526645641() {
		super(526645641);
	}
	

	public JSerializer_526645641(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckInfoC obj = (de.brivetor.ix.client.health.HealthCheckInfoC)object;
		
		bbuf.putInt("lnDoubleValue", obj.lnDoubleValue);
		bbuf.putInt("lnName", obj.lnName);
		bbuf.putInt("lnSampleSize", obj.lnSampleSize);
		bbuf.putInt("lnStringValue", obj.lnStringValue);
		// The single-member values are distinct bits (mbName 1, mbStringValue 2, mbDoubleValue 4,
		// mbSampleSize 8), and mbAllMembers equals their union, 1|2|4|8 = 15.
		bbuf.putLong("mbAllMembers", 15L);
		bbuf.putLong("mbDoubleValue", 4L);
		bbuf.putLong("mbName", 1L);
		bbuf.putLong("mbSampleSize", 8L);
		bbuf.putLong("mbStringValue", 2L);
		
		
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckInfoC obj = (de.brivetor.ix.client.health.HealthCheckInfoC)(de.brivetor.ix.client.health.HealthCheckInfoC)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.HealthCheckInfoC()));
		
		byps.BJsonObject js = bin.currentObject;
		
		// Only the ln ints are read, so the mb keys exist only in the written output.
		obj.lnDoubleValue = js.getInt("lnDoubleValue");
		obj.lnName = js.getInt("lnName");
		obj.lnSampleSize = js.getInt("lnSampleSize");
		obj.lnStringValue = js.getInt("lnStringValue");
		
		return obj;
	}
}
