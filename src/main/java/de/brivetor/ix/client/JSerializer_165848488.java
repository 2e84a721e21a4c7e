/*
 * Serializes the checkinDocBegin request as a JSON object with two nested properties, ci and
 * document, delegated to the object writer and reader of the byps streams. internalWrite and
 * internalRead use the same keys, so a written request reads back into the same fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_165848488 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_165848488();
	public JSerializer_165848488() {
		super(165848488);
	}
	public JSerializer_165848488(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		BRequest_IXServicePortIF_checkinDocBegin value = (BRequest_IXServicePortIF_checkinDocBegin) target;
		bout.<ClientInfo>writeObj("ci", value.ci, false, null);
		bout.<Document>writeObj("document", value.document, false, null);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// A non-null target is reused and filled; otherwise a new request is created and reported
		// to the input.
		BRequest_IXServicePortIF_checkinDocBegin value = target != null ? (BRequest_IXServicePortIF_checkinDocBegin) target : (BRequest_IXServicePortIF_checkinDocBegin) bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocBegin());
		BJsonObject js = bin.currentObject;
		value.ci = (ClientInfo) bin.readObj("ci", false, null);
		value.document = (Document) bin.readObj("document", false, null);
		return value;
	}
}
