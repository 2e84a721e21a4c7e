/*
 * Binary serializer for ReindexerConfig. After the inherited fields, it sends the id, error text,
 * object id range, progress, start date and status in a fixed order. lockName is added only for
 * newer versions. read mirrors each step, so any change must be made on both sides.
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

public class BSerializer_1470978622 extends BSerializer_175726414
{

	public static final BSerializer instance = new BSerializer_1470978622();

	public BSerializer_1470978622 (int typeId) {
		super(typeId);
	}

	public BSerializer_1470978622 () {
		super(1470978622);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		ReindexerConfig obj = (ReindexerConfig)value;
		super.write(obj, out, version);
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.ixid);
		bbuf.putString(obj.lastException);
		bbuf.putString(obj.objIdRange);
		bbuf.putInt(obj.progressInPercent);
		bbuf.putDate(obj.startedAt);
		// A null status becomes ordinal 0, so it reads back as whatever the first constant is.
		bbuf.putInt(/*enum*/ obj.status!=null ? obj.status.ordinal() : 0);
		// Uses the same version threshold as the updater and optimizer serializers, so all three
		// add lockName together.
		if (version >= 1000000000000007L)
			bbuf.putString(obj.lockName);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		// A caller-supplied object is filled in place; otherwise a new ReindexerConfig is
		// registered with the input before super.read runs.
		ReindexerConfig obj = (ReindexerConfig)(reuse!=null ? reuse : bin.onObjectCreated(new ReindexerConfig()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		obj.ixid = bbuf.getString();
		obj.lastException = bbuf.getString();
		obj.objIdRange = bbuf.getString();
		obj.progressInPercent = bbuf.getInt();
		obj.startedAt = bbuf.getDate();
		obj.status = (SearchIndexerStatus)BEnumHelper.fromOrdinal(SearchIndexerStatus.values(), bbuf.getInt());
		if (version >= 1000000000000007L)
			obj.lockName = bbuf.getString();
		return obj;
	}

}
