/*
 * Converts a moveDocuments request to JSON as two nested objects, ci and moveDocumentsInfo, both
 * handled by the generic object writer and reader with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1730554767 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1730554767();


	public JSerializer_1730554767() {
		super(1730554767);
	}

	public JSerializer_1730554767(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_moveDocuments o = (BRequest_IXServicePortIF_moveDocuments) v;
		bout.writeObj("ci", o.ci, false, null);
		bout.writeObj("moveDocumentsInfo", o.moveDocumentsInfo, false, null);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		// Reuses vo when given; otherwise it registers a new request through onObjectCreated
		// before reading.
		BRequest_IXServicePortIF_moveDocuments o = (BRequest_IXServicePortIF_moveDocuments) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServicePortIF_moveDocuments()));
		BJsonObject j  = bin.currentObject;

		// Both fields come from bin.readObj by key and are cast to the types written, ClientInfo
		// and MoveDocumentsInfo.
		o.ci = (ClientInfo) bin.readObj("ci", false, null);
		o.moveDocumentsInfo = (MoveDocumentsInfo) bin.readObj("moveDocumentsInfo", false, null);

		return o;
	}

	
}
