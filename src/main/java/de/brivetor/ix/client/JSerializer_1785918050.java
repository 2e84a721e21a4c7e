/*
 * Converts the checkinConfigFiles request to and from JSON: a ClientInfo, a ConfigFile array and a
 * LockZ. It uses the same keys and the same array delegate as the checkinConfigFilesEnd
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1785918050 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1785918050();

	public JSerializer_1785918050(int sid) {
		super(sid);
	}

	public JSerializer_1785918050() {
		super(1785918050);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_checkinConfigFiles obj = (BRequest_IXServicePortIF_checkinConfigFiles)o;
					bout.writeObj("ci", obj.ci, false, null);
			// JSerializer_1737266313 handles the ConfigFile array, while ci and unlockZ are
			// written as nested objects without a named serializer.
			bout.writeObj("configFiles", obj.configFiles, false, JSerializer_1737266313.instance);
			bout.writeObj("unlockZ", obj.unlockZ, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Reuses objIn when present; otherwise it registers a fresh request with the input before
		// reading ci, configFiles and unlockZ in write order.
		final BRequest_IXServicePortIF_checkinConfigFiles obj = objIn != null ? (BRequest_IXServicePortIF_checkinConfigFiles)objIn : (BRequest_IXServicePortIF_checkinConfigFiles)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinConfigFiles());
		final BJsonObject js = bin.currentObject;
					obj.ci = (ClientInfo)bin.readObj("ci", false, null);
			obj.configFiles = (ConfigFile[])bin.readObj("configFiles", false, JSerializer_1737266313.instance);
			obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
					return obj;
	}
}
