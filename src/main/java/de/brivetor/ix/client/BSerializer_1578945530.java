/*
 * Encodes and decodes the onBeforeCheckinMap request: three scalars go straight into the buffer,
 * then three nested objects go through the object writer. Read consumes values in exactly the
 * order write emits them, so adding or reordering a field needs the same change in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1578945530 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1578945530();

	public BSerializer_1578945530()
	{
		super(1578945530);
	}

	public BSerializer_1578945530(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BRequest_IXServerEvents_onBeforeCheckinMap obj = (BRequest_IXServerEvents_onBeforeCheckinMap)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.domainName);
		bbuf.putString(obj.id);
		bbuf.putInt(obj.objId);
		// The data array names BSerializer_1826370901 explicitly, and read passes the same
		// instance when casting the value back to KeyValue[].
		bout.writeObj(obj.data, false, de.brivetor.ix.client.BSerializer_1826370901.instance);
		bout.writeObj(obj.ec, false, null);
		bout.writeObj(obj.unlockZ, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		BRequest_IXServerEvents_onBeforeCheckinMap obj = (BRequest_IXServerEvents_onBeforeCheckinMap)(target != null ? target : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinMap()));
		BBufferBin bbuf = bin.bbuf;

		// The strings and the int are read in the same order write puts them; swapping any two
		// would shift every later value.
		obj.domainName = bbuf.getString();
		obj.id = bbuf.getString();
		obj.objId = bbuf.getInt();
		obj.data = (KeyValue[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1826370901.instance);
		obj.ec = (IXServerEventsContext) bin.readObj(false, null);
		obj.unlockZ = (LockZ) bin.readObj(false, null);
		return obj;
	}

}
