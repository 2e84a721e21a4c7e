/*
 * Serializes the HealthCheckInfos container on top of the JSerializer_175726414 base serializer.
 * In each direction the superclass first handles the inherited members, and then archiveGuid and
 * customerLicenseKeyHash are handled as strings, followed by the infos list.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

import de.brivetor.ix.client.JSerializer_175726414;

public class JSerializer_333475674 extends JSerializer_175726414 {
	
	public final static BSerializer instance = new JSerializer_333475674();
	
	public JSerializer_333475674() {
		super(333475674);
	}
	

	public JSerializer_333475674(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckInfos obj = (de.brivetor.ix.client.health.HealthCheckInfos)object;
		super.internalWrite(object, bout, bbuf);
		
		bbuf.putString("archiveGuid", obj.archiveGuid);
		bbuf.putString("customerLicenseKeyHash", obj.customerLicenseKeyHash);
		
		// The list goes through JSerializer_1270538819.instance on both write and read, so the two
		// calls must keep naming the same serializer.
		bout.writeObj("infos", obj.infos, false, de.brivetor.ix.client.JSerializer_1270538819.instance);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckInfos obj = (de.brivetor.ix.client.health.HealthCheckInfos)(de.brivetor.ix.client.health.HealthCheckInfos)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.HealthCheckInfos()));
		// The superclass read runs on this same obj, so inherited fields are set before the ones
		// below.
		super.internalRead(obj, bin);
		
		byps.BJsonObject js = bin.currentObject;
		
		obj.archiveGuid = js.getString("archiveGuid");
		obj.customerLicenseKeyHash = js.getString("customerLicenseKeyHash");
		
		obj.infos = (java.util.List<de.brivetor.ix.client.health.HealthCheckInfo>)bin.readObj("infos", false, de.brivetor.ix.client.JSerializer_1270538819.instance);
		
		return obj;
	}
}
