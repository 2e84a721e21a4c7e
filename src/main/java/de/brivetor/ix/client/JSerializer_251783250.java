/*
 * Maps the configureBackup request object to and from JSON. backupProfiles is a BackupProfile
 * array handled by JSerializer_1233469422, and ci is a nested object with no explicit serializer.
 * Both keys are written and then read back by name into a supplied or newly registered instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_251783250 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_251783250();
	
	public JSerializer_251783250() {
		super(251783250);
	}

	public JSerializer_251783250(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		BRequest_IXServicePortIF_configureBackup obj = (BRequest_IXServicePortIF_configureBackup)object;
		
		// non-primitive attributes
		
		out.writeObj("backupProfiles", obj.backupProfiles, false, JSerializer_1233469422.instance);
		out.writeObj("ci", obj.ci, false, null);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		BRequest_IXServicePortIF_configureBackup obj = (BRequest_IXServicePortIF_configureBackup)((object != null) ? object : in.onObjectCreated(new BRequest_IXServicePortIF_configureBackup()));
		
		BJsonObject json = in.currentObject;

		// non-primitive attributes
		
		obj.backupProfiles = (de.brivetor.ix.client.BackupProfile[])in.readObj("backupProfiles", false, JSerializer_1233469422.instance);
		obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);

		return obj;
	}

}
