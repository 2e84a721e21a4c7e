/*
 * Converts the createActivityProject request, a project name plus a ClientInfo, to and from JSON.
 * The string is put straight into the buffer under projectName, while ci is written and read as a
 * nested object with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1769051912 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1769051912();

	public JSerializer_1769051912(int sid) {
		super(sid);
	}

	public JSerializer_1769051912() {
		super(1769051912);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_createActivityProject obj = (BRequest_IXServicePortIF_createActivityProject)o;
					bbuf.putString("projectName", obj.projectName);
			bout.writeObj("ci", obj.ci, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Reuses objIn if given; otherwise creates a new request and registers it through
		// bin.onObjectCreated before its fields are filled.
		final BRequest_IXServicePortIF_createActivityProject obj = objIn != null ? (BRequest_IXServicePortIF_createActivityProject)objIn : (BRequest_IXServicePortIF_createActivityProject)bin.onObjectCreated(new BRequest_IXServicePortIF_createActivityProject());
		final BJsonObject js = bin.currentObject;
					obj.projectName = js.getString("projectName");
			obj.ci = (ClientInfo)bin.readObj("ci", false, null);
					return obj;
	}
}
