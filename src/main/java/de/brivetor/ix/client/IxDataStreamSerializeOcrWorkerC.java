/*
 * Serializes OcrWorkerC with no payload. It implements IxDataStream.Serialize directly instead of
 * extending IxDataStreamSerializeValueClass, so read and write call no superclass and neither read
 * from nor write to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeOcrWorkerC implements IxDataStream.Serialize
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new OcrWorkerC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new OcrWorkerC[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		OcrWorkerC o = (OcrWorkerC)obj;
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		OcrWorkerC o = (OcrWorkerC)obj;
	}
}
