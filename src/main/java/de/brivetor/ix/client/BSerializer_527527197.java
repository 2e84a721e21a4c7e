/*
 * Serializes the request for the onAfterStartWorkFlow event. ec, sord, sordZ and workflow are
 * written as four nested objects in that order and read back the same way, each cast to its
 * expected type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_527527197 extends BSerializer {

	public BSerializer_527527197() {
		super(527527197);
	}

	public BSerializer_527527197(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_527527197();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BRequest_IXServerEvents_onAfterStartWorkFlow obj = (BRequest_IXServerEvents_onAfterStartWorkFlow) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// In this code the fields carry no names, only positions, so adding a field to write means
		// adding it at the same point in read.
		o_.writeObj(obj.ec, false/*reuseObj*/, null/*ser*/);
		o_.writeObj(obj.sord, false/*reuseObj*/, null/*ser*/);
		o_.writeObj(obj.sordZ, false/*reuseObj*/, null/*ser*/);
		o_.writeObj(obj.workflow, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		// The instance is created and passed through onObjectCreated before any field is read; a
		// supplied oldValue skips that call.
		BRequest_IXServerEvents_onAfterStartWorkFlow obj = (BRequest_IXServerEvents_onAfterStartWorkFlow) (oldValue != null ? oldValue
				: (BRequest_IXServerEvents_onAfterStartWorkFlow) i_
						.onObjectCreated(new BRequest_IXServerEvents_onAfterStartWorkFlow()));
		BBufferBin b_ = i_.bbuf;
		obj.ec = (IXServerEventsContext) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.sord = (Sord) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.sordZ = (SordZ) i_.readObj(false/*reuseObj*/, null/*ser*/);
		obj.workflow = (WFDiagram) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
