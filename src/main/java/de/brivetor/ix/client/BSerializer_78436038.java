/*
 * Encodes FindByPreviewCtrl as two booleans, plus a String array that is included only for class
 * ids at or above 700000040000010L. Both methods apply the same threshold to the classId they
 * receive. Because of that, a stream below the threshold simply ends after previewError, and
 * fileExtensions stays untouched on read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_78436038 extends BSerializer {
	public static final BSerializer instance = new BSerializer_78436038();

	public BSerializer_78436038(int classId) {
		super(classId);
	}

	public BSerializer_78436038() {
		this(78436038);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final FindByPreviewCtrl obj = (FindByPreviewCtrl) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putBoolean(obj.previewAvailable);

		bbuf.putBoolean(obj.previewError);

		// For example, with classId 700000040000009L the array is skipped here, and read skips it
		// too.
		if (classId >= 700000040000010L) {
			bout.writeObj(obj.fileExtensions, true, BSerializer_1888107655.instance);
		}
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		final FindByPreviewCtrl obj = (FindByPreviewCtrl) (val != null ? val : bin.onObjectCreated(new FindByPreviewCtrl()));

		final BBufferBin bbuf = bin.bbuf;

		obj.previewAvailable = bbuf.getBoolean();

		obj.previewError = bbuf.getBoolean();

		if (classId >= 700000040000010L) {
			// The array goes through BSerializer_1888107655 on both sides; below the threshold
			// this line is not reached.
			obj.fileExtensions = (java.lang.String[]) bin.readObj(true, BSerializer_1888107655.instance);
		}

		return obj;
	}
}
