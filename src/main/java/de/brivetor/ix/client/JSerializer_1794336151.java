/*
 * Converts the checkinDocsEnd request to and from JSON. It carries a ClientInfo, arrays of
 * Document, SordZ and Sord, and a LockZ. Each array has its own delegate serializer, and reading
 * follows the write order key for key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1794336151 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1794336151();

	public JSerializer_1794336151(int sid) {
		super(sid);
	}

	public JSerializer_1794336151() {
		super(1794336151);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BRequest_IXServicePortIF_checkinDocsEnd obj = (BRequest_IXServicePortIF_checkinDocsEnd)o;
					bout.writeObj("ci", obj.ci, false, null);
			// Each array type has its own delegate: JSerializer_1047127860 for Document,
			// JSerializer_1559053609 for SordZ and JSerializer_919539303 for Sord. The read side
			// must use the same pairs for its array casts to succeed.
			bout.writeObj("documents", obj.documents, false, JSerializer_1047127860.instance);
			bout.writeObj("sordZs", obj.sordZs, false, JSerializer_1559053609.instance);
			bout.writeObj("sords", obj.sords, false, JSerializer_919539303.instance);
			bout.writeObj("unlockZ", obj.unlockZ, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Reuses objIn or registers a new request with bin.onObjectCreated before reading.
		final BRequest_IXServicePortIF_checkinDocsEnd obj = objIn != null ? (BRequest_IXServicePortIF_checkinDocsEnd)objIn : (BRequest_IXServicePortIF_checkinDocsEnd)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocsEnd());
		final BJsonObject js = bin.currentObject;
					obj.ci = (ClientInfo)bin.readObj("ci", false, null);
			obj.documents = (Document[])bin.readObj("documents", false, JSerializer_1047127860.instance);
			obj.sordZs = (SordZ[])bin.readObj("sordZs", false, JSerializer_1559053609.instance);
			obj.sords = (Sord[])bin.readObj("sords", false, JSerializer_919539303.instance);
			obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
					return obj;
	}
}
