/*
 * Carries the Action result of BResult_736351635, from the feed package, as its only field. write
 * hands it to writeObj with no explicit serializer, and read casts what comes back to Action.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.feed.Action;

public class BSerializer_790953868 extends BSerializer {
	public static final BSerializer instance = new BSerializer_790953868();

	public BSerializer_790953868(int classId) {
		super(classId);
	}

	public BSerializer_790953868() {
		this(790953868);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BResult_736351635 obj = (BResult_736351635) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		// The single nested object in the stream; nothing else is written.
		bout.writeObj(obj.result, false, null);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// Reuses val or creates and registers a new result before reading.
		final BResult_736351635 obj = (BResult_736351635) (val != null ? val : bin.onObjectCreated(new BResult_736351635()));

		final BBufferBin bbuf = bin.bbuf;

		// A value of any other type in the stream throws ClassCastException here.
		obj.result = (Action) bin.readObj(false, null);

		return obj;
	}
}
