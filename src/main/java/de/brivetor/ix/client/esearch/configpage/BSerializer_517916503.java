/*
 * Writes and reads ESNodeObj as four plain buffer values: Status, discSpaceUsage and ip as
 * strings, then port as an int.
 */
package de.brivetor.ix.client.esearch.configpage;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_517916503 extends BSerializer {

	public final static BSerializer instance = new BSerializer_517916503();

	public BSerializer_517916503() {
		super(517916503);
	}

	public BSerializer_517916503(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ESNodeObj obj = (ESNodeObj) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		// Read takes the values back in this exact order; the three strings come first, so
		// reordering them would swap values without any error.
		bbuf.putString(obj.Status);
		bbuf.putString(obj.discSpaceUsage);
		bbuf.putString(obj.ip);
		bbuf.putInt(obj.port);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESNodeObj obj;
		obj = (ESNodeObj) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESNodeObj()));

		BBufferBin bbuf = bin.bbuf;

		obj.Status = bbuf.getString();
		obj.discSpaceUsage = bbuf.getString();
		obj.ip = bbuf.getString();
		// port comes last, as the only int in the record.
		obj.port = bbuf.getInt();

		return obj;
	}

}
