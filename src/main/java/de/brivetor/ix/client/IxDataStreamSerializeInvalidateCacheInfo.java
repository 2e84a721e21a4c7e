/*
 * Serializes InvalidateCacheInfo as its superclass portion followed by two ints, flags then id.
 * The order is the same in both directions, with no version tests.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeInvalidateCacheInfo extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new InvalidateCacheInfo();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new InvalidateCacheInfo[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		super.read(is, obj);
		InvalidateCacheInfo o = (InvalidateCacheInfo)obj;

		// flags and id share a type, so a one-sided reorder would swap them without any error.
		o.flags = is.readInt();
		o.id = is.readInt();
	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		InvalidateCacheInfo o = (InvalidateCacheInfo)obj;

		os.writeInt(o.flags);
		os.writeInt(o.id);
	}
}
