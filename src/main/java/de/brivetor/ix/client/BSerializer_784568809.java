/*
 * Encodes WFNodeHistory after the inherited fields from BSerializer_175726414. It writes four
 * strings, then nodeId, twenty succ ints, userId and userName. read calls super.read at the same
 * point and then takes the values in the identical sequence. The field order is by name as text,
 * not by number, and both methods depend on it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_784568809 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_784568809();

	public BSerializer_784568809(int classId) {
		super(classId);
	}

	public BSerializer_784568809() {
		this(784568809);
	}

	@Override
	public void write(Object value, BOutput out, long classId)
			throws BException {
		final WFNodeHistory obj = (WFNodeHistory) value;
		// Base fields first; read mirrors this with super.read before its own fields.
		super.write(obj, out, classId);

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.enterDateIso);

		bbuf.putString(obj.exitDateIso);

		bbuf.putString(obj.flowGuid);

		bbuf.putString(obj.histGuid);

		bbuf.putInt(obj.nodeId);

		// The succ fields follow string order: succ_0, succ_1, succ_10 through succ_19, then
		// succ_2 through succ_9. Reading them in numeric order would swap values, for example
		// succ_2 would get what was written as succ_10.
		bbuf.putInt(obj.succ_0);

		bbuf.putInt(obj.succ_1);

		bbuf.putInt(obj.succ_10);

		bbuf.putInt(obj.succ_11);

		bbuf.putInt(obj.succ_12);

		bbuf.putInt(obj.succ_13);

		bbuf.putInt(obj.succ_14);

		bbuf.putInt(obj.succ_15);

		bbuf.putInt(obj.succ_16);

		bbuf.putInt(obj.succ_17);

		bbuf.putInt(obj.succ_18);

		bbuf.putInt(obj.succ_19);

		bbuf.putInt(obj.succ_2);

		bbuf.putInt(obj.succ_3);

		bbuf.putInt(obj.succ_4);

		bbuf.putInt(obj.succ_5);

		bbuf.putInt(obj.succ_6);

		bbuf.putInt(obj.succ_7);

		bbuf.putInt(obj.succ_8);

		bbuf.putInt(obj.succ_9);

		// userId and userName come after succ_9 because "userId" sorts after every "succ_" name.
		bbuf.putInt(obj.userId);

		bbuf.putString(obj.userName);
	}

	@Override
	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// Reuses val when a subclass passes its object down; otherwise creates and registers a new
		// one before the base fields are read.
		final WFNodeHistory obj = (WFNodeHistory) (val != null ? val : bin.onObjectCreated(new WFNodeHistory()));
		super.read(obj, bin, classId);

		final BBufferBin bbuf = bin.bbuf;

		obj.enterDateIso = bbuf.getString();

		obj.exitDateIso = bbuf.getString();

		obj.flowGuid = bbuf.getString();

		obj.histGuid = bbuf.getString();

		obj.nodeId = bbuf.getInt();

		// This must follow the exact sequence of write, including succ_10 coming straight after
		// succ_1.
		obj.succ_0 = bbuf.getInt();

		obj.succ_1 = bbuf.getInt();

		obj.succ_10 = bbuf.getInt();

		obj.succ_11 = bbuf.getInt();

		obj.succ_12 = bbuf.getInt();

		obj.succ_13 = bbuf.getInt();

		obj.succ_14 = bbuf.getInt();

		obj.succ_15 = bbuf.getInt();

		obj.succ_16 = bbuf.getInt();

		obj.succ_17 = bbuf.getInt();

		obj.succ_18 = bbuf.getInt();

		obj.succ_19 = bbuf.getInt();

		obj.succ_2 = bbuf.getInt();

		obj.succ_3 = bbuf.getInt();

		obj.succ_4 = bbuf.getInt();

		obj.succ_5 = bbuf.getInt();

		obj.succ_6 = bbuf.getInt();

		obj.succ_7 = bbuf.getInt();

		obj.succ_8 = bbuf.getInt();

		obj.succ_9 = bbuf.getInt();

		obj.userId = bbuf.getInt();

		// userName is the last value; read ends here just as write does.
		obj.userName = bbuf.getString();

		return obj;
	}
}
