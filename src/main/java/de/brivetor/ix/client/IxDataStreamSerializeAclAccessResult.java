/*
 * Serializes AclAccessResult as its single int access field: createObject and createArray allocate
 * instances for the stream, read fills one from the next int, and write emits it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAclAccessResult implements IxDataStream.Serialize
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AclAccessResult();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AclAccessResult[size];
	}

	/**
	 * Consumes exactly one int, so a writer that emitted anything else would shift every later
	 * value in the stream.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		AclAccessResult o = (AclAccessResult) obj;
		o.access = is.readInt();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		AclAccessResult o = (AclAccessResult) obj;
		os.writeInt(o.access);
	}
}
