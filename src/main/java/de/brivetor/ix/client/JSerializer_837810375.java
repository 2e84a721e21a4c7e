/*
 * Serializes a Relation as its base-class fields followed by nine primitive or string fields. The
 * fields are written with typed put calls on the stream and read back with the matching typed get
 * calls on the current JSON object. The two methods share the same keys and order, so adding a
 * field means editing both.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_837810375 extends JSerializer_175726414 
{
	public final static BSerializer instance = new JSerializer_837810375();

	public JSerializer_837810375(int __stubId)
	{
		super(__stubId);
	}

	public JSerializer_837810375()
	{
		super(837810375);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		Relation __data = (Relation)__value;
		super.internalWrite(__value, __out, __strm);
		// The four int fields go out as JSON numbers through putInt, in the order objId, ordinal,
		// parentId, status.
		__strm.putInt("objId", __data.objId);
		__strm.putInt("ordinal", __data.ordinal);
		__strm.putInt("parentId", __data.parentId);
		__strm.putInt("status", __data.status);
		__strm.putString("tStamp", __data.tStamp);
		__strm.putString("guid", __data.guid);
		__strm.putString("deleteDateIso", __data.deleteDateIso);
		// This key starts with a capital T, unlike tStamp above. Both spellings must be kept
		// exactly as written on both sides.
		__strm.putString("TStampSync", __data.TStampSync);
		// mainRelation is the only boolean. It is written with putBoolean and read with
		// getBoolean.
		__strm.putBoolean("mainRelation", __data.mainRelation);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		Relation __data = (Relation)((__value != null) ? __value : __in.onObjectCreated(new Relation()));
		super.internalRead(__data, __in);
		BJsonObject __json = __in.currentObject;
		// Each get uses the same type as its put. Reading an int key with getString, for example,
		// would not restore the field.
		__data.objId = __json.getInt("objId");
		__data.ordinal = __json.getInt("ordinal");
		__data.parentId = __json.getInt("parentId");
		__data.status = __json.getInt("status");
		__data.tStamp = __json.getString("tStamp");
		__data.guid = __json.getString("guid");
		__data.deleteDateIso = __json.getString("deleteDateIso");
		__data.TStampSync = __json.getString("TStampSync");
		__data.mainRelation = __json.getBoolean("mainRelation");
		return __data;
	}
}
