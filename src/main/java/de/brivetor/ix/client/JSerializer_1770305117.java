/*
 * Converts the checkinConfigFilesEnd request to and from JSON: a ClientInfo, an array of
 * ConfigFile and a LockZ. Write and read visit the keys ci, configFiles and unlockZ in the same
 * order, so the two methods mirror each other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1770305117 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1770305117();

	public JSerializer_1770305117(int sid) {
		super(sid);
	}

	public JSerializer_1770305117() {
		super(1770305117);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_checkinConfigFilesEnd obj = (BRequest_IXServicePortIF_checkinConfigFilesEnd)o;
					bout.writeObj("ci", obj.ci, false, null);
			// The ConfigFile array is delegated to JSerializer_1737266313, while ci and unlockZ
			// are written as nested objects with no serializer given.
			bout.writeObj("configFiles", obj.configFiles, false, JSerializer_1737266313.instance);
			bout.writeObj("unlockZ", obj.unlockZ, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Fills objIn when supplied; otherwise it registers a fresh request with
		// bin.onObjectCreated before reading.
		final BRequest_IXServicePortIF_checkinConfigFilesEnd obj = objIn != null ? (BRequest_IXServicePortIF_checkinConfigFilesEnd)objIn : (BRequest_IXServicePortIF_checkinConfigFilesEnd)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinConfigFilesEnd());
		final BJsonObject js = bin.currentObject;
					obj.ci = (ClientInfo)bin.readObj("ci", false, null);
			obj.configFiles = (ConfigFile[])bin.readObj("configFiles", false, JSerializer_1737266313.instance);
			obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
					return obj;
	}
}
