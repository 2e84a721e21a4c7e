/*
 * Serializes the request for executeRegisteredFunction. The functionName string goes straight into
 * the buffer, then ci and param go through writeObj as nested objects. read takes the same three
 * values in the same order, so a field that is added or moved must change both methods together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_778610599 extends BSerializer {
	public static final BSerializer instance = new BSerializer_778610599();

	public BSerializer_778610599(int classId) {
		super(classId);
	}

	public BSerializer_778610599() {
		this(778610599);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BRequest_IXServicePortIF_executeRegisteredFunction obj = (BRequest_IXServicePortIF_executeRegisteredFunction) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		// Plain strings and primitives are written before any nested object, in both methods.
		bbuf.putString(obj.functionName);

		bout.writeObj(obj.ci, false, null);

		bout.writeObj(obj.param, false, null);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// A val that is passed in is filled in place; otherwise the new request is registered with
		// the input before its fields are read.
		final BRequest_IXServicePortIF_executeRegisteredFunction obj = (BRequest_IXServicePortIF_executeRegisteredFunction) (val != null ? val
				: bin
						.onObjectCreated(new BRequest_IXServicePortIF_executeRegisteredFunction()));

		final BBufferBin bbuf = bin.bbuf;

		obj.functionName = bbuf.getString();

		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// param is cast to Any, so a stream that holds another type here throws
		// ClassCastException.
		obj.param = (Any) bin.readObj(false, null);

		return obj;
	}
}
