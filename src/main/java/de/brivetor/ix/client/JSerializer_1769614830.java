/*
 * Converts the result wrapper BResult_52201250 to and from JSON; its only field, a
 * BackupPurgeStatus, is stored under the key result as a nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1769614830 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1769614830();

	public JSerializer_1769614830(int sid) {
		super(sid);
	}

	public JSerializer_1769614830() {
		super(1769614830);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BResult_52201250 obj = (BResult_52201250)o;
					bout.writeObj("result", obj.result, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Without an objIn, a new wrapper is created and registered with the input before result
		// is read into it.
		final BResult_52201250 obj = objIn != null ? (BResult_52201250)objIn : (BResult_52201250)bin.onObjectCreated(new BResult_52201250());
		final BJsonObject js = bin.currentObject;
					obj.result = (BackupPurgeStatus)bin.readObj("result", false, null);
					return obj;
	}
}
