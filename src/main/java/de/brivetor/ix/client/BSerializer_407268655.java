/*
 * Handles PreviewImageInfoC, whose serializer puts nothing into the buffer and reads nothing back.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_407268655 extends BSerializer {
	public static final BSerializer instance = new BSerializer_407268655();
	public BSerializer_407268655() {
		super(407268655);
	}
	public BSerializer_407268655(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		PreviewImageInfoC obj = (PreviewImageInfoC) objBase;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		// read only supplies an instance, either the one given or a new one passed through
		// onObjectCreated. Because no bytes are consumed, the next item in the stream starts
		// exactly where this one began.
		PreviewImageInfoC obj = (objBase != null) ? (PreviewImageInfoC) objBase : (PreviewImageInfoC) bin.onObjectCreated(new PreviewImageInfoC());
		BBufferBin bbuf = bin.bbuf;
		return obj;
	}
}
