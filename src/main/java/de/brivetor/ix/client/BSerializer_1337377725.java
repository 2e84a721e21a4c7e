/*
 * Encodes a WorkFlowNodeMatrix as the parent serializer's fields followed by a run of ints, and
 * decodes the same layout back. Write and read must keep the same order, including two trailing
 * ints that appear only from certain class versions on. A mismatch at any point misaligns every
 * field after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1337377725 extends BSerializer_175726414 {
	
	/**
	 * Shared instance, built by passing type id 1337377725 to the parent.
	 */
	public static final BSerializer instance = new BSerializer_1337377725();
	
	public BSerializer_1337377725() {
		super(1337377725);
	}

	/**
	 * Takes a different type id so the same layout can be written under another id.
	 */
	public BSerializer_1337377725(int typeId) {
		super(typeId);
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		WorkFlowNodeMatrix obj = (WorkFlowNodeMatrix)o;
		// Parent fields precede this class's ints; read calls super.read at the matching point.
		super.write(obj, out, classVersion);
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putInt(((WorkFlowNodeMatrix)obj).flowId);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).isNext);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).nodeId);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succType);
		// The succ_ fields follow the text order of their names (0, 1, 10 to 19, 2 to 9), not
		// numeric order. Read repeats this sequence, so sorting either side numerically would swap
		// values.
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_0);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_1);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_10);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_11);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_12);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_13);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_14);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_15);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_16);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_17);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_18);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_19);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_2);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_3);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_4);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_5);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_6);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_7);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_8);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).succ_9);
		bbuf.putInt(((WorkFlowNodeMatrix)obj).terminate);
		// Nested gates: with classVersion 800000000000000 versionId is sent but succOvertime is
		// not. The inner threshold is higher than the outer one, so it can only pass once the
		// outer one has.
		if (classVersion >= 700000000000008L) {
			bbuf.putInt(((WorkFlowNodeMatrix)obj).versionId);
			if (classVersion >= 900000030000018L) {
				bbuf.putInt(((WorkFlowNodeMatrix)obj).succOvertime);
			}
		}
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		// Reuses oin when given; otherwise the new object goes through onObjectCreated before the
		// parent reads its fields into it.
		WorkFlowNodeMatrix obj = (WorkFlowNodeMatrix) (oin != null ? oin : bin.onObjectCreated(new WorkFlowNodeMatrix()));
		super.read(obj, bin, classVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.flowId = bbuf.getInt();
		obj.isNext = bbuf.getInt();
		obj.nodeId = bbuf.getInt();
		obj.succType = bbuf.getInt();
		// Same text-ordered sequence as write: succ_10 is read right after succ_1.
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
		obj.terminate = bbuf.getInt();
		// Same thresholds and nesting as write, so fields are read only when they were written.
		if (classVersion >= 700000000000008L) {
			obj.versionId = bbuf.getInt();
			if (classVersion >= 900000030000018L) {
				obj.succOvertime = bbuf.getInt();
			}
		}
		return obj;
	}

}
