/*
 * Converts the checkinDocMask request to and from JSON. All four fields, ci, docMask, docMaskZ and
 * unlockZ, are nested objects written without an explicit serializer. internalRead restores them
 * under the same keys in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1795441139 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1795441139();

	public JSerializer_1795441139(int sid) {
		super(sid);
	}

	public JSerializer_1795441139() {
		super(1795441139);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_checkinDocMask obj = (BRequest_IXServicePortIF_checkinDocMask)o;
					bout.writeObj("ci", obj.ci, false, null);
			bout.writeObj("docMask", obj.docMask, false, null);
			bout.writeObj("docMaskZ", obj.docMaskZ, false, null);
			bout.writeObj("unlockZ", obj.unlockZ, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Reuses objIn when given; otherwise a new request is registered via bin.onObjectCreated
		// before the nested reads run.
		final BRequest_IXServicePortIF_checkinDocMask obj = objIn != null ? (BRequest_IXServicePortIF_checkinDocMask)objIn : (BRequest_IXServicePortIF_checkinDocMask)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocMask());
		final BJsonObject js = bin.currentObject;
					obj.ci = (ClientInfo)bin.readObj("ci", false, null);
			obj.docMask = (DocMask)bin.readObj("docMask", false, null);
			obj.docMaskZ = (DocMaskZ)bin.readObj("docMaskZ", false, null);
			// Each readObj result is cast to the field's declared type, so a key holding a
			// different kind of object fails here with a ClassCastException.
			obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
					return obj;
	}
}
