/*
 * Maps the findNextActions request to JSON and back. The scalars idx, max and searchId go into the
 * buffer under their field names, and the nested actionZ and ci go through bout.writeObj.
 * internalRead fetches each by that same key from bin.currentObject, so renaming a key on one side
 * alone breaks the round trip.
 */
package de.brivetor.ix.client.feed;

import byps.BSerializer;

public class JSerializer_933597872 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_933597872();
	
	public JSerializer_933597872() {
		super(933597872);
	}
	

	public JSerializer_933597872(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions)object;
		
		bbuf.putInt("idx", obj.idx);
		bbuf.putInt("max", obj.max);
		bbuf.putString("searchId", obj.searchId);
		
		bout.writeObj("actionZ", obj.actionZ, false, null);
		bout.writeObj("ci", obj.ci, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		// Reuses a passed-in instance, or else creates one and hands it to bin.onObjectCreated,
		// filling whatever that returns.
		de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions obj = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions)(de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findNextActions()));
		
		byps.BJsonObject js = bin.currentObject;
		
		obj.idx = js.getInt("idx");
		obj.max = js.getInt("max");
		obj.searchId = js.getString("searchId");
		
		obj.actionZ = (de.brivetor.ix.client.feed.ActionZ)bin.readObj("actionZ", false, null);
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		
		return obj;
	}
}
