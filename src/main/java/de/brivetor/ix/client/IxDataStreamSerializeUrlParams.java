/*
 * Reads and writes UrlParams values over IxDataStream after the superclass fields, with no version
 * checks: highlightTerms as a string, then length and offset as longs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeUrlParams extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new UrlParams();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new UrlParams[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		UrlParams o = (UrlParams)obj;
   		o.highlightTerms = is.readString();
   		// length precedes offset on the wire. Both are longs, so swapping them on one side alone
   		// would raise no error and would exchange the two values.
   		o.length = is.readLong();
   		o.offset = is.readLong();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		UrlParams o = (UrlParams)obj;
   		os.writeString(o.highlightTerms);
   		os.writeLong(o.length);
   		os.writeLong(o.offset);
	}
}
