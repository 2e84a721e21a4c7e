/*
 * Converts the findFirstNotification request to and from JSON. internalWrite puts the int max into
 * the buffer and sends the nested ci and findInfo objects through bout, and internalRead pulls
 * them back under the same keys.
 */
package de.brivetor.ix.client.feed;

import byps.BSerializer;

public class JSerializer_906090337 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_906090337();
	
	public JSerializer_906090337() {
		super(906090337);
	}
	

	public JSerializer_906090337(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification)object;
		
		bbuf.putInt("max", obj.max);
		
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("findInfo", obj.findInfo, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		// A non-null object is an instance the caller wants filled in place; otherwise a fresh one
		// goes through bin.onObjectCreated, and the returned reference is the one that gets
		// filled.
		de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification)(de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findFirstNotification()));
		
		byps.BJsonObject js = bin.currentObject;
		
		// Values are looked up by key, so these strings must match those in internalWrite exactly.
		obj.max = js.getInt("max");
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		obj.findInfo = (de.brivetor.ix.client.feed.FindNotificationInfo)bin.readObj("findInfo", false, null);
		
		return obj;
	}
}
