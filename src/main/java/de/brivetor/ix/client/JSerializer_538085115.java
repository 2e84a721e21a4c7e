/*
 * Converts a getArchiveStatistics request to and from JSON: internalWrite stores the long opts
 * directly in the buffer and hands ci to the output's object writer, and internalRead rebuilds the
 * request by reading the same two keys back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_538085115 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_538085115();
	
	public JSerializer_538085115() {
		super(538085115);
	}
	
	public JSerializer_538085115(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_getArchiveStatistics target = (BRequest_IXServicePortIF_getArchiveStatistics)o;
		bbuf.putLong("opts", target.opts);
		bout.writeObj("ci", target.ci, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		// When no object is passed in, a new request is created and announced through
		// onObjectCreated before its fields are filled.
		BRequest_IXServicePortIF_getArchiveStatistics target = (BRequest_IXServicePortIF_getArchiveStatistics)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_getArchiveStatistics()));
		BJsonObject curr = bin.currentObject;
		target.opts = curr.getLong("opts");
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		return target;
	}

}
