/*
 * Writes an ExportOptions as three raw values: compressionLevel as an int, then timeStampEnd and
 * timeStampStart as strings. read takes them back in the same order with the matching getters. The
 * values go straight into the buffer rather than through writeObj.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2021263873 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2021263873();

	public BSerializer_2021263873() {
		super(2021263873);
	}

	public BSerializer_2021263873(int serId) {
		super(serId);
	}

	/**
	 * timeStampEnd is written before timeStampStart. Because both are strings, swapping the two
	 * reads in read would not fail; it would silently exchange the two timestamps.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final ExportOptions obj = (ExportOptions) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// int
		bbuf.putInt(obj.compressionLevel);

		// String
		bbuf.putString(obj.timeStampEnd);

		// String
		bbuf.putString(obj.timeStampStart);
	}

	/**
	 * The int must be read with getInt before the strings; a mismatched getter shifts the position
	 * of every later value in the buffer.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final ExportOptions obj = (ExportOptions) (objx != null ? objx : bin.onObjectCreated(new ExportOptions()));
		final BBufferBin bbuf = bin.bbuf;

		// int
		obj.compressionLevel = bbuf.getInt();

		// String
		obj.timeStampEnd = bbuf.getString();

		// String
		obj.timeStampStart = bbuf.getString();

		return obj;
	}
}
