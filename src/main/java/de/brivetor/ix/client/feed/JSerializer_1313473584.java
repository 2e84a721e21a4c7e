/*
 * Converts HashTagRelation objects to and from JSON under type id 1313473584, extending the
 * serializer JSerializer_175726414. After the base part, it handles the strings actionGuid,
 * hashtagGuid and tStamp and the integer status, reading each back under the key it was written
 * with.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1313473584 extends de.brivetor.ix.client.JSerializer_175726414 {

	public final static byps.BSerializer instance = new JSerializer_1313473584();

	public JSerializer_1313473584(int typeId) {
		super(typeId);
	}

	public JSerializer_1313473584() {
		super(1313473584);
	}

	@Override
	public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj)
			throws byps.BException {
		de.brivetor.ix.client.feed.HashTagRelation _x = (de.brivetor.ix.client.feed.HashTagRelation) _v;
		// The base serializer writes first into the same _jobj, and the four HashTagRelation keys
		// are then added to that object.
		super.internalWrite(_v, _out, _jobj);
		_jobj.putString("actionGuid", _x.actionGuid);
		_jobj.putString("hashtagGuid", _x.hashtagGuid);
		_jobj.putInt("status", _x.status);
		_jobj.putString("tStamp", _x.tStamp);
	}

	@Override
	public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
		de.brivetor.ix.client.feed.HashTagRelation _x = (de.brivetor.ix.client.feed.HashTagRelation) _v != null ? (de.brivetor.ix.client.feed.HashTagRelation) _v : (de.brivetor.ix.client.feed.HashTagRelation) _in
				.onObjectCreated(new de.brivetor.ix.client.feed.HashTagRelation());
		// The resolved non-null _x is handed to the base read, so inherited and own fields end up
		// in one instance.
		super.internalRead(_x, _in);
		byps.BJsonObject _jobj = _in.currentObject;
		_x.actionGuid = (java.lang.String) _jobj.getString("actionGuid");
		_x.hashtagGuid = (java.lang.String) _jobj.getString("hashtagGuid");
		_x.status = (int) _jobj.getInt("status");
		_x.tStamp = (java.lang.String) _jobj.getString("tStamp");
		return _x;
	}
}
