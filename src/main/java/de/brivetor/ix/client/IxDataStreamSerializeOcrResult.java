/*
 * Reads and writes OcrResult values over IxDataStream, with no version gating. After the
 * superclass fields come eventId as a long, exception as a string, then queryLanguages and
 * recognizeFile as nested objects. read and write must keep this sequence and these primitive
 * widths identical, or every later field is read from the wrong bytes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeOcrResult extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new OcrResult();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new OcrResult[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		OcrResult o = (OcrResult)obj;
   		o.eventId = is.readLong();
   		o.exception = is.readString();
   		o.queryLanguages = (OcrResultQueryLanguages)is.readObject();
   		o.recognizeFile = (OcrResultRecognizeFile)is.readObject();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		OcrResult o = (OcrResult)obj;
   		os.writeLong(o.eventId);
   		os.writeString(o.exception);
   		os.writeObject(o.queryLanguages);
   		os.writeObject(o.recognizeFile);
	}
}
