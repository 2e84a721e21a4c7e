/*
 * Handles HealthCheckValueNameC, which holds only fixed name strings. internalWrite emits each
 * constant under its own key as a literal rather than reading it from obj, and internalRead
 * creates the instance but reads no fields, so nothing in the JSON changes the values.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_2106201675 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_2106201675();
	
	public JSerializer_2106201675() {
		super(2106201675);
	}
	

	public JSerializer_2106201675(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckValueNameC obj = (de.brivetor.ix.client.health.HealthCheckValueNameC)object;
		
		// These values are literals in the serializer, so changing a constant in
		// HealthCheckValueNameC alone does not change what is written here.
		bbuf.putString("DYNAMIC", "elo.archive.dynamic.");
		bbuf.putString("NB_OF_DOCUMENTS", "elo.archive.dynamic.nbOfDocuments");
		bbuf.putString("NB_OF_DOCUMENT_FILES", "elo.archive.dynamic.nbOfDocumentFiles");
		bbuf.putString("NB_OF_DOCUMENT_FILES_WITHOUT_BACKUP", "elo.archive.dynamic.nbOfDocumentFilesWithoutBackup");
		bbuf.putString("NB_OF_DOCUMENT_FILES_WITH_BACKUP", "elo.archive.dynamic.nbOfDocumentFilesWithBackup");
		bbuf.putString("NB_OF_FAILED_LOGINS", "elo.nbOfFailedLogins");
		bbuf.putString("TOTAL_SIZE_OF_DOCUMENT_FILES", "elo.archive.dynamic.totalSizeOfDocumentFiles");
		
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.HealthCheckValueNameC obj = (de.brivetor.ix.client.health.HealthCheckValueNameC)(de.brivetor.ix.client.health.HealthCheckValueNameC)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.HealthCheckValueNameC()));
		
		byps.BJsonObject js = bin.currentObject;
		
		
		return obj;
	}
}
