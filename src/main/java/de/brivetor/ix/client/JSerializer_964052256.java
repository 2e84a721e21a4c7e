/*
 * Converts a StoreInfo to and from JSON on top of JSerializer_175726414, which is called first in
 * each direction. Its own members are six strings, three ints and one boolean. All are flat
 * values, written with the buffer's typed put calls and read back with the matching typed getters,
 * so no nested object is involved.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_964052256 extends de.brivetor.ix.client.JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_964052256();
	public JSerializer_964052256()
	{
		super(964052256);
	}

	public JSerializer_964052256(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final StoreInfo obj = (StoreInfo) objx;
		super.internalWrite(objx, bout, bbuf);

		// Dates are carried as plain strings; no parsing or formatting happens here.
		bbuf.putString("createDateISO", obj.createDateISO);

		bbuf.putString("dir", obj.dir);


		bbuf.putInt("flags", obj.flags);

		bbuf.putInt("id", obj.id);

		bbuf.putString("name", obj.name);


		bbuf.putInt("scatter", obj.scatter);

		bbuf.putBoolean("stdPath", obj.stdPath);

		bbuf.putString("updateDateISO", obj.updateDateISO);

		bbuf.putString("fulltextDir", obj.fulltextDir);

		bbuf.putString("previewDir", obj.previewDir);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final StoreInfo obj = (StoreInfo) (objx != null ? objx : bin.onObjectCreated(new StoreInfo()));
		// The instance created or reused above is handed to the superclass before this class reads
		// its own keys.
		super.internalRead(obj, bin);
		final BJsonObject js = bin.currentObject;

		obj.createDateISO = js.getString("createDateISO");

		obj.dir = js.getString("dir");

		obj.flags = js.getInt("flags");

		obj.id = js.getInt("id");

		obj.name = js.getString("name");

		obj.scatter = js.getInt("scatter");

		obj.stdPath = js.getBoolean("stdPath");

		obj.updateDateISO = js.getString("updateDateISO");

		obj.fulltextDir = js.getString("fulltextDir");

		obj.previewDir = js.getString("previewDir");

		return obj;
	}
}
