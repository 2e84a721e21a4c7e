/*
 * Reads and writes OcrWorker values over IxDataStream after the superclass fields, in a fixed
 * interleaved order: busId, lastUsed and subsId as longs, and state as an int.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeOcrWorker extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new OcrWorker();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new OcrWorker[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		OcrWorker o = (OcrWorker)obj;
   		o.busId = is.readLong();
   		o.lastUsed = is.readLong();
   		// state is the only int among longs. Reading it with readLong, or moving it, on one side
   		// only would misalign subsId.
   		o.state = is.readInt();
   		o.subsId = is.readLong();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		OcrWorker o = (OcrWorker)obj;
   		os.writeLong(o.busId);
   		os.writeLong(o.lastUsed);
   		os.writeInt(o.state);
   		os.writeLong(o.subsId);
	}
}
