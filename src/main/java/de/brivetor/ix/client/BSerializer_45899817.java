/*
 * Handles OcrWorkerC, for which no fields are written or read. write puts nothing into the stream,
 * and read only yields an object: either the one passed in or a new one passed through
 * onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_45899817 extends BSerializer {

	public static final BSerializer instance = new BSerializer_45899817();

	public BSerializer_45899817() {
		super(45899817);
	}

	public BSerializer_45899817(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		OcrWorkerC p = (OcrWorkerC) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		OcrWorkerC p = (OcrWorkerC) (v != null ? v : in.onObjectCreated(new OcrWorkerC()));
		BBufferBin buf = in.bbuf;

		// No fields are read, so the returned object holds only what its constructor or the caller
		// set.
		return p;
	}
}
