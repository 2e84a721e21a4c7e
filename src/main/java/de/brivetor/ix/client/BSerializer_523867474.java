/*
 * Serializes ForwardWorkflowNodeInfo. Inherited fields go through the parent serializer, followed
 * by the boolean terminateWorkflow, the node as a nested object, and the successor list through
 * BSerializer_181681714; read mirrors that order exactly.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_523867474 extends BSerializer_175726414 {

	public BSerializer_523867474() {
		super(523867474);
	}

	public BSerializer_523867474(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_523867474();

	public void write(Object value_, BOutput out, long ver) throws BException {
		ForwardWorkflowNodeInfo obj = (ForwardWorkflowNodeInfo) value_;
		super.write(obj, out, ver);
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// The boolean goes straight into the buffer rather than through writeObj, and read must
		// take it back before node.
		b_.putBoolean(obj.terminateWorkflow);
		o_.writeObj(obj.node, false/*reuseObj*/, null/*ser*/);
		// The list is given an explicit serializer, so its elements are encoded the way
		// BSerializer_181681714 defines, and read must name the same instance.
		o_.writeObj(obj.successorNodesToActivate, false/*reuseObj*/, BSerializer_181681714.instance);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		ForwardWorkflowNodeInfo obj = (ForwardWorkflowNodeInfo) (oldValue != null ? oldValue
				: (ForwardWorkflowNodeInfo) i_
						.onObjectCreated(new ForwardWorkflowNodeInfo()));
		super.read(obj, i_, ver);
		BBufferBin b_ = i_.bbuf;
		obj.terminateWorkflow = b_.getBoolean();
		obj.node = (WFNode) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.successorNodesToActivate = (List) i_.readObj(false/*reuseObj*/, BSerializer_181681714.instance);
		return obj;
	}
}
