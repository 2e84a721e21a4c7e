/*
 * Binary serializer for OptimizerConfig. After the inherited fields, it writes the interval in
 * hours, the id, error text, next run date and status, then lockName only for newer versions. read
 * restores the fields in that same order into a reused or newly registered object.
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

public class BSerializer_645566676 extends BSerializer_175726414
{

	public static final BSerializer instance = new BSerializer_645566676();

	public BSerializer_645566676 (int typeId) {
		super(typeId);
	}

	public BSerializer_645566676 () {
		super(645566676);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		OptimizerConfig obj = (OptimizerConfig)value;
		super.write(obj, out, version);
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putInt(obj.intervalHours);
		bbuf.putString(obj.ixid);
		bbuf.putString(obj.lastException);
		bbuf.putDate(obj.nextRunAt);
		// A null status is written as 0, which reads back as the first SearchIndexerStatus
		// constant's ordinal.
		bbuf.putInt(/*enum*/ obj.status!=null ? obj.status.ordinal() : 0);
		// This is the same lockName threshold used by the updater and reindexer serializers; write
		// and read must keep it identical.
		if (version >= 1000000000000007L)
			bbuf.putString(obj.lockName);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		OptimizerConfig obj = (OptimizerConfig)(reuse!=null ? reuse : bin.onObjectCreated(new OptimizerConfig()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		obj.intervalHours = bbuf.getInt();
		obj.ixid = bbuf.getString();
		obj.lastException = bbuf.getString();
		obj.nextRunAt = bbuf.getDate();
		// The status int sits between nextRunAt and lockName, mirroring write; moving it would
		// shift lockName.
		obj.status = (SearchIndexerStatus)BEnumHelper.fromOrdinal(SearchIndexerStatus.values(), bbuf.getInt());
		if (version >= 1000000000000007L)
			obj.lockName = bbuf.getString();
		return obj;
	}

}
