/*
 * Writes and reads ESStatusObj: a connection flag and two strings go straight into the buffer,
 * then two maps, runningReindexers and runningUpdaters, through the object stream with
 * BSerializer_1710660846.instance.
 */
package de.brivetor.ix.client.esearch.configpage;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1710660846;

import java.util.Map;

public class BSerializer_202623104 extends BSerializer {

	public final static BSerializer instance = new BSerializer_202623104();

	public BSerializer_202623104() {
		super(202623104);
	}

	public BSerializer_202623104(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ESStatusObj obj = (ESStatusObj) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putBoolean(obj.esConnection);
		bbuf.putString(obj.lastExceptionReindexer);
		bbuf.putString(obj.lastExceptionUpdater);
		// Both maps are written with the same explicitly given serializer instance, and read
		// passes it again so the formats match.
		bout.writeObj(obj.runningReindexers, false, BSerializer_1710660846.instance);
		bout.writeObj(obj.runningUpdaters, false, BSerializer_1710660846.instance);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESStatusObj obj;
		// obj0 is filled when supplied; otherwise a new instance goes through onObjectCreated
		// first.
		obj = (ESStatusObj) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESStatusObj()));

		BBufferBin bbuf = bin.bbuf;

		obj.esConnection = bbuf.getBoolean();
		obj.lastExceptionReindexer = bbuf.getString();
		obj.lastExceptionUpdater = bbuf.getString();
		// The maps come back as raw Map values; read keeps reindexers before updaters, as written.
		obj.runningReindexers = (Map) bin.readObj(false, BSerializer_1710660846.instance);
		obj.runningUpdaters = (Map) bin.readObj(false, BSerializer_1710660846.instance);

		return obj;
	}

}
