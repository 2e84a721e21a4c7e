/*
 * Serializes HashTagRelationC to and from JSON by building on the serializer for its base type.
 * Both internalWrite and internalRead first delegate to the superclass for the inherited members,
 * then handle the extra part here.
 */
package de.brivetor.ix.client.feed;

import byps.BSerializer;

public class JSerializer_747134350 extends JSerializer_2035445347 {
	
	public final static BSerializer instance = new JSerializer_747134350();
	
	public JSerializer_747134350() {
		super(747134350);
	}
	

	public JSerializer_747134350(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.feed.HashTagRelationC obj = (de.brivetor.ix.client.feed.HashTagRelationC)object;
		super.internalWrite(object, bout, bbuf);
		
		// mbAll is taken from the HashTagRelationC class rather than from obj, and internalRead
		// never reads it back.
		bout.writeObj("mbAll", de.brivetor.ix.client.feed.HashTagRelationC.mbAll, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.feed.HashTagRelationC obj = (de.brivetor.ix.client.feed.HashTagRelationC)(de.brivetor.ix.client.feed.HashTagRelationC)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.feed.HashTagRelationC()));
		super.internalRead(obj, bin);
		
		byps.BJsonObject js = bin.currentObject;
		
		return obj;
	}
}
