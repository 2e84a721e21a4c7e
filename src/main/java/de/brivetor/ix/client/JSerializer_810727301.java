/*
 * Reads a NotifyServerResult by creating or reusing the object and passing it to the read method
 * of JSerializer_175726414. Writing is inherited from that class unchanged.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_810727301 extends JSerializer_175726414
{
	public static final BSerializer instance = new JSerializer_810727301();
	
	public JSerializer_810727301( ) {
		super(810727301);
	}

	public JSerializer_810727301( int typeId ) {
		super(typeId);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		NotifyServerResult obj = (NotifyServerResult)( (value != null) ? value : bin.onObjectCreated(new NotifyServerResult()) );
		// The parent always receives a non-null NotifyServerResult, and obj is returned whatever
		// the parent call returns.
		super.internalRead(obj, bin);
		return obj;
	}
}
