/*
 * Reads a ForwardWorkflowNodeResult by creating it, or filling the given one, and letting the base
 * serializer set its properties. Writing is left to the base class, since this class overrides
 * only internalRead.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_1699606509 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1699606509();
	
	public JSerializer_1699606509(int id) {
		super(id);
	}
	public JSerializer_1699606509() {
		super(1699606509);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		ForwardWorkflowNodeResult obj = (ForwardWorkflowNodeResult) (value != null ? value : bin.onObjectCreated(new ForwardWorkflowNodeResult()));
		super.internalRead(obj, bin);
		return obj;
	}
}
