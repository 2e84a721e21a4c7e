/*
 * Serializes SessionInfoParams through IxDataStreamSerializeValueClass alone. read and write call
 * the superclass and then transfer no fields of their own, so the type's stream content is exactly
 * what the superclass handles. createObject and createArray supply the empty instance and array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeSessionInfoParams extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SessionInfoParams();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SessionInfoParams[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		SessionInfoParams o = (SessionInfoParams)obj;
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		SessionInfoParams o = (SessionInfoParams)obj;
	}
}
