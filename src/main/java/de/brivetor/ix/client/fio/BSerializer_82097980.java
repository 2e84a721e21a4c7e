/*
 * Serializes FioFinishOptions. Its only field, jobState, exists on the wire only from a certain
 * version onward. Below that version both methods skip it, and the object occupies no field bytes
 * at all.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_82097980 extends BSerializer {
	public static final BSerializer instance = new BSerializer_82097980();

	public BSerializer_82097980() {
		super(82097980);
	}

	public BSerializer_82097980(int serId) {
		super(serId);
	}

	public void write(Object objx, BOutput o, long version) throws BException {
		final FioFinishOptions obj = (FioFinishOptions) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		if (version >= 1100000000000045L) {
			// Written only when version >= 1100000000000045L. At 1100000000000044L nothing is
			// written, and read, applying the same test, reads nothing.
			bout.writeObj(obj.jobState, false, null);
		}
	}

	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final FioFinishOptions obj = (FioFinishOptions) (objx != null ? objx : bin.onObjectCreated(new FioFinishOptions()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		if (version >= 1100000000000045L) {
			// When the gate is not met, jobState is left as it was on the supplied or newly
			// created object.
			obj.jobState = (de.brivetor.ix.client.JobState) bin.readObj(false, null);
		}

		return obj;
	}
}
