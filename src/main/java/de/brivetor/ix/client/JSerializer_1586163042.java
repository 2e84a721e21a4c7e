/*
 * Converts check-in options for a doc mask line template to and from byps JSON. It carries two
 * boolean flags, put directly into the buffer, and a nested DocMaskLineTemplateZ object under
 * dmltZ, written without an explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1586163042 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1586163042();

	public JSerializer_1586163042() {
		super(1586163042);
	}

	public JSerializer_1586163042(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		CheckInDocMaskLineTemplateOptions msg = (CheckInDocMaskLineTemplateOptions) obj;

		// Booleans go straight into the buffer; read takes them back with getBoolean under the
		// same keys.
		bbuf.putBoolean("keepModifiedLineMembers", msg.keepModifiedLineMembers);
		bbuf.putBoolean("onlyModifiedTemplateMembers", msg.onlyModifiedTemplateMembers);
		bout.writeObj("dmltZ", msg.dmltZ, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		CheckInDocMaskLineTemplateOptions msg = obj != null ? (CheckInDocMaskLineTemplateOptions) obj : (CheckInDocMaskLineTemplateOptions) bin.onObjectCreated(new CheckInDocMaskLineTemplateOptions());

		BJsonObject jobj = bin.currentObject;

		msg.keepModifiedLineMembers = jobj.getBoolean("keepModifiedLineMembers");
		msg.onlyModifiedTemplateMembers = jobj.getBoolean("onlyModifiedTemplateMembers");
		// Cast to DocMaskLineTemplateZ; any other type stored under this key throws
		// ClassCastException out of this method.
		msg.dmltZ = (DocMaskLineTemplateZ) bin.readObj("dmltZ", false, null);

		return msg;
	}
}
