/*
 * Serializes HttpResponseInfo as its superclass portion followed by two strings, content type then
 * response text. read and write use the same order, and there are no version tests.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeHttpResponseInfo extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new HttpResponseInfo();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new HttpResponseInfo[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		super.read(is, obj);
		HttpResponseInfo o = (HttpResponseInfo)obj;

		// Both values are strings, so reordering them in read or write alone would silently
		// exchange content type and response text.
		o.contentType = is.readString();
		o.responseString = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		HttpResponseInfo o = (HttpResponseInfo)obj;

		os.writeString(o.contentType);
		os.writeString(o.responseString);
	}
}
