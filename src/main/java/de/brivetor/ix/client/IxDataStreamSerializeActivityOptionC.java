/*
 * Serializes ActivityOptionC by delegating entirely to the value-class serializer; it adds no
 * fields of its own, so only the inherited part reaches the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityOptionC extends IxDataStreamSerializeValueClass
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new ActivityOptionC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityOptionC[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		// The cast adds nothing to the stream, but it throws ClassCastException if obj is of
		// another type.
		ActivityOptionC o = (ActivityOptionC) obj;
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		ActivityOptionC o = (ActivityOptionC) obj;
	}
}
