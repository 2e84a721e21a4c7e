/*
 * Converts a FindByFulltextCtrl to and from JSON. It is a flat object of three strings (endTStamp,
 * startTStamp, profileKeyPrefix) and two booleans (onlyDocs, reindex). Every field goes straight
 * through the buffer's typed put calls and comes back through the matching typed getters on the
 * current JSON object, with no nested objects.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_96165507 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_96165507();
	public JSerializer_96165507()
	{
		super(96165507);
	}

	public JSerializer_96165507(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final FindByFulltextCtrl obj = (FindByFulltextCtrl) objx;

		bbuf.putString("endTStamp", obj.endTStamp);

		bbuf.putString("startTStamp", obj.startTStamp);


		bbuf.putBoolean("onlyDocs", obj.onlyDocs);

		bbuf.putString("profileKeyPrefix", obj.profileKeyPrefix);


		bbuf.putBoolean("reindex", obj.reindex);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final FindByFulltextCtrl obj = (FindByFulltextCtrl) (objx != null ? objx : bin.onObjectCreated(new FindByFulltextCtrl()));
		final BJsonObject js = bin.currentObject;

		obj.endTStamp = js.getString("endTStamp");

		obj.startTStamp = js.getString("startTStamp");

		// Each getter takes the key used by the matching put call in internalWrite, so a renamed
		// key must change in both places.
		obj.onlyDocs = js.getBoolean("onlyDocs");

		obj.profileKeyPrefix = js.getString("profileKeyPrefix");

		obj.reindex = js.getBoolean("reindex");

		return obj;
	}
}
