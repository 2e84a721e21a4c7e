/*
 * Converts a WorkflowNodeInfo to and from its binary form. It first delegates to the
 * BSerializer_175726414 superclass for the members that class handles, then adds flags, nodeName
 * and workflow. Because the superclass writes first and reads first, its data always comes before
 * these three fields on the wire.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1659862348 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1659862348();

	public BSerializer_1659862348() {
	  super(1659862348);
	}

	public BSerializer_1659862348(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of WorkflowNodeInfo
		WorkflowNodeInfo obj = (WorkflowNodeInfo) value;
		// This must stay the first step, matching super.read at the start of read; swapping the
		// order would misalign every later field.
		super.write(obj, out, version);
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		bbuf.putInt(obj.flags);                // write flags   
		bbuf.putString(obj.nodeName);          // write nodeName   
		bbuf.putString(obj.workflow);          // write workflow   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of WorkflowNodeInfo
		BInputBin bin=(BInputBin)input;
		WorkflowNodeInfo obj = (WorkflowNodeInfo) (value!=null ? value : bin.onObjectCreated(new WorkflowNodeInfo()));
		super.read(obj, bin, version);
		BBufferBin bbuf=bin.bbuf;
		obj.flags=bbuf.getInt();               // read flags   
		obj.nodeName=bbuf.getString();         // read nodeName   
		obj.workflow=bbuf.getString();         // read workflow   
		return obj;
	}
}
