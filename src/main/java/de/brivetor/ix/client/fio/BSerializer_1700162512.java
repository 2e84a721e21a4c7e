/*
 * Serializes FioResult. jobState is always written and read. downloadStream is exchanged only when
 * the version argument meets a threshold, and write and read apply the identical test. A lower
 * version therefore gives a shorter stream that is still consistent on both sides.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1700162512 extends BSerializer {
	public static final BSerializer instance = new BSerializer_1700162512();

	public BSerializer_1700162512() {
		super(1700162512);
	}

	public BSerializer_1700162512(int serId) {
		super(serId);
	}

	public void write(Object objx, BOutput o, long version) throws BException {
		final FioResult obj = (FioResult) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.jobState, false, null);

		// byps.BOutputBin:writeObj()
		if (version >= 1100000000000034L) {
			// Runs only for version >= 1100000000000034L. For version 1100000000000033L write
			// emits jobState alone, and read must skip downloadStream too, or it would read past
			// the end of this object.
			bout.writeObj(obj.downloadStream, false, null);
		}
	}

	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final FioResult obj = (FioResult) (objx != null ? objx : bin.onObjectCreated(new FioResult()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		obj.jobState = (de.brivetor.ix.client.JobState) bin.readObj(false, null);

		// byps.BInputBin:readObj()
		if (version >= 1100000000000034L) {
			// This is the same gate as in write. When it is skipped, downloadStream keeps whatever
			// value the object already had rather than being reset.
			obj.downloadStream = (java.io.InputStream) bin.readObj(false, null);
		}

		return obj;
	}
}
