/*
 * Serializes PurgeSettingsC by delegating to IxDataStreamSerializeValueClass alone. read and write
 * add no fields of their own after the superclass fields, so what the superclass transfers is the
 * whole content.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializePurgeSettingsC extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new PurgeSettingsC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new PurgeSettingsC[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		PurgeSettingsC o = (PurgeSettingsC)obj;
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		PurgeSettingsC o = (PurgeSettingsC)obj;
	}
}
