/*
 * Reads and writes OcrResultQueryLanguages values over IxDataStream as two string arrays,
 * externalLangs then internalLangs, after the superclass fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeOcrResultQueryLanguages extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new OcrResultQueryLanguages();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new OcrResultQueryLanguages[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		OcrResultQueryLanguages o = (OcrResultQueryLanguages)obj;
   		// Order matters here: both arrays have the same wire type, so swapping these two lines on
   		// one side only would raise no error but would silently exchange the two lists.
   		o.externalLangs = is.readArrayString();
   		o.internalLangs = is.readArrayString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		OcrResultQueryLanguages o = (OcrResultQueryLanguages)obj;
   		os.writeArrayString(o.externalLangs);
   		os.writeArrayString(o.internalLangs);
	}
}
