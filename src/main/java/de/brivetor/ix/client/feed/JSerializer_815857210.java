/*
 * Reads FindActionsInfoC from JSON; only internalRead is overridden, and it just supplies the
 * instance, using the caller's object when one is given and otherwise one passed through
 * bin.onObjectCreated.
 */
package de.brivetor.ix.client.feed;

import byps.BSerializer;

public class JSerializer_815857210 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_815857210();
	
	public JSerializer_815857210() {
		super(815857210);
	}
	

	public JSerializer_815857210(int typeId) {
		super(typeId);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.feed.FindActionsInfoC obj = (de.brivetor.ix.client.feed.FindActionsInfoC)(de.brivetor.ix.client.feed.FindActionsInfoC)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.feed.FindActionsInfoC()));
		
		
		return obj;
	}
}
