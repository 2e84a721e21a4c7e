/*
 * Carries the two arguments of a backup-control request, ClientInfo ci and ControlBackupInfo, as
 * nested objects with no raw fields and no superclass part. read returns a given instance or a new
 * one registered with the input. It then fills ci before controlBackupInfo, the order write used.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_429289481 extends BSerializer {
	public static final BSerializer instance = new BSerializer_429289481();
	public BSerializer_429289481() {
		super(429289481);
	}
	public BSerializer_429289481(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BRequest_IXServicePortIF_controlBackup obj = (BRequest_IXServicePortIF_controlBackup) objBase;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// Neither object gets a fixed serializer; read must use the same flag false and null, in
		// the same order.
		bout.writeObj(obj.ci, false, null);
		bout.writeObj(obj.controlBackupInfo, false, null);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_controlBackup obj = (objBase != null) ? (BRequest_IXServicePortIF_controlBackup) objBase : (BRequest_IXServicePortIF_controlBackup) bin.onObjectCreated(new BRequest_IXServicePortIF_controlBackup());
		BBufferBin bbuf = bin.bbuf;
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.controlBackupInfo = (ControlBackupInfo) bin.readObj(false, null);
		return obj;
	}
}
