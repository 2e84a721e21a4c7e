/*
 * Serializes InvalidateCacheResult using only the superclass portion. read and write add no fields
 * of their own, so its stream form is what IxDataStreamSerializeValueClass produces. The class
 * still supplies createObject and createArray, so created instances and arrays have this type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeInvalidateCacheResult extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new InvalidateCacheResult();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new InvalidateCacheResult[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		super.read(is, obj);
		InvalidateCacheResult o = (InvalidateCacheResult)obj;

	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		InvalidateCacheResult o = (InvalidateCacheResult)obj;

	}
}
