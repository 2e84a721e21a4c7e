/*
 * Maps a BRequest_IXServicePortIF_linkSords2 to JSON and back. fromId is put as a string, ci,
 * linkSordInfo and linkSordZ are written as nested objects, and toIds goes through a named
 * serializer. internalRead fills an instance from the same five keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1820112259 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1820112259();

	public JSerializer_1820112259() {
		super(1820112259);

	}
	
	public JSerializer_1820112259(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
	
		de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2 o = (de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2)obj;

		bbuf.putString("fromId", o.fromId);
		bout.writeObj("ci", o.ci, false, null);

		bout.writeObj("linkSordInfo", o.linkSordInfo, false, null);

		bout.writeObj("linkSordZ", o.linkSordZ, false, null);

		// Unlike the other object fields, toIds passes true and an explicit serializer,
		// JSerializer_1888107655.instance. internalRead passes the same pair, so both sides handle
		// this field with one serializer.
		bout.writeObj("toIds", o.toIds, true, JSerializer_1888107655.instance);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		// Fills obj when supplied; otherwise it creates and registers a new request before reading
		// any field.
		de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2 o = (de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2)

		(obj!=null ? ((de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2)obj) : 

			((de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2)bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_linkSords2()))

	);

		BJsonObject js = bin.currentObject;

		o.fromId =  ((String) js.getString("fromId"));
		o.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

		o.linkSordInfo = (de.brivetor.ix.client.LinkSordInfo)bin.readObj("linkSordInfo", false, null);

		o.linkSordZ = (de.brivetor.ix.client.LinkSordZ)bin.readObj("linkSordZ", false, null);

		// The result is cast to String[], so the named serializer must produce that array type.
		o.toIds = (java.lang.String[])bin.readObj("toIds", true, JSerializer_1888107655.instance);
		return o;
	}
}
