/*
 * Serializes HashTagRelationZ as a single long, bset, stored and read back under the key "bset". A
 * missing object is created through bin.onObjectCreated before the field is set.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public
class JSerializer_509234307 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_509234307();

	public JSerializer_509234307() {
		super(509234307);
	}

	public JSerializer_509234307(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		HashTagRelationZ obj = (HashTagRelationZ)value;

		bbuf.putLong("bset", obj.bset);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		HashTagRelationZ obj = (value!=null ? (HashTagRelationZ)value : (HashTagRelationZ)bin.onObjectCreated(new HashTagRelationZ()));
		BJsonObject js = bin.currentObject;

		// Read replaces obj.bset wholesale with the stored long, so any bits already set on a
		// passed-in value are overwritten, not merged.
		obj.bset = js.getLong("bset");

		return obj;
	}

}
