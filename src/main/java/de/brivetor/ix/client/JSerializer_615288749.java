/*
 * Maps a DocVersionC to and from a JSON object with three integer members: lnComment, lnExt and
 * lnVersion. Writing puts each int under its name. Reading looks each name up again and fills the
 * object passed in or a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * JSON serializer of type 615288749; writes and reads the same members as BSerializer_615288749.
 */
public class JSerializer_615288749 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_615288749();

	public JSerializer_615288749() {
		super(615288749);
	}

	public JSerializer_615288749(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		DocVersionC obj = (DocVersionC)value;
		// These are plain ints written directly to the buffer, without the output's writeObj.
		bbuf.putInt("lnComment", obj.lnComment);
		bbuf.putInt("lnExt", obj.lnExt);
		bbuf.putInt("lnVersion", obj.lnVersion);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// The value passed in is reused when it is non-null. Otherwise a new instance is created
		// and handed to the input first.
		DocVersionC obj = (DocVersionC)(value != null ? value : bin.onObjectCreated(new DocVersionC()));
		BJsonObject js = bin.currentObject;
		// Each member is looked up by its key, so the order of these reads does not have to match
		// the write order.
		obj.lnComment = js.getInt("lnComment");
		obj.lnExt = js.getInt("lnExt");
		obj.lnVersion = js.getInt("lnVersion");
		return obj;
	}
}
