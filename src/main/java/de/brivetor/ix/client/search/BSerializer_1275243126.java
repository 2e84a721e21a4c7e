/*
 * Binary serializer for UpdaterConfig. The superclass serializer handles inherited fields first.
 * Then the interval, ids, error text, dates, progress and status follow in a fixed order, with
 * lockName appended only for newer protocol versions. read mirrors write field by field.
 */
package de.brivetor.ix.client.search;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_175726414;

public class BSerializer_1275243126 extends BSerializer_175726414
{

	public static final BSerializer instance = new BSerializer_1275243126();

	public BSerializer_1275243126 (int typeId) {
		super(typeId);
	}

	public BSerializer_1275243126 () {
		super(1275243126);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		UpdaterConfig obj = (UpdaterConfig)value;
		// Inherited fields go first, and read calls super.read at the same point, so both sides
		// stay aligned.
		super.write(obj, out, version);
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putInt(obj.intervalMinutes);
		bbuf.putString(obj.ixid);
		bbuf.putString(obj.lastException);
		bbuf.putDate(obj.nextRunAt);
		bbuf.putInt(obj.progressInPercent);
		// A null status is sent as ordinal 0, the same int as the first SearchIndexerStatus
		// constant.
		bbuf.putInt(/*enum*/ obj.status!=null ? obj.status.ordinal() : 0);
		bbuf.putDate(obj.updateNewerThan);
		// lockName is exchanged only when the version reaches this threshold. write and read apply
		// the same test, so for an older peer it is neither sent nor expected.
		if (version >= 1000000000000007L)
			bbuf.putString(obj.lockName);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		UpdaterConfig obj = (UpdaterConfig)(reuse!=null ? reuse : bin.onObjectCreated(new UpdaterConfig()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		obj.intervalMinutes = bbuf.getInt();
		obj.ixid = bbuf.getString();
		obj.lastException = bbuf.getString();
		obj.nextRunAt = bbuf.getDate();
		obj.progressInPercent = bbuf.getInt();
		obj.status = (SearchIndexerStatus)BEnumHelper.fromOrdinal(SearchIndexerStatus.values(), bbuf.getInt());
		obj.updateNewerThan = bbuf.getDate();
		if (version >= 1000000000000007L)
			obj.lockName = bbuf.getString();
		return obj;
	}

}
