/*
 * Serializes HttpRequestInfo after its superclass portion: three key/value object arrays (cookies,
 * headers, request parameters), then the request URI and URL strings. No field depends on the
 * stream version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeHttpRequestInfo extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new HttpRequestInfo();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new HttpRequestInfo[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		super.read(is, obj);
		HttpRequestInfo o = (HttpRequestInfo)obj;

		// Each array is cast through Object to KeyValue[]. A stream holding another array type
		// throws ClassCastException here.
		o.cookies = (KeyValue[])(Object)is.readArrayObject();
		o.headers = (KeyValue[])(Object)is.readArrayObject();
		o.requestParams = (KeyValue[])(Object)is.readArrayObject();
		o.requestURI = is.readString();
		o.requestURL = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		HttpRequestInfo o = (HttpRequestInfo)obj;

		os.writeArrayObject(o.cookies);
		os.writeArrayObject(o.headers);
		os.writeArrayObject(o.requestParams);
		// URI and URL are both strings, so swapping them on one side only would go unnoticed at
		// run time.
		os.writeString(o.requestURI);
		os.writeString(o.requestURL);
	}
}
