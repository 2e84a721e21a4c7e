/*
 * Reads and writes PurgeSettings values over IxDataStream as four ints after the superclass
 * fields: dayLimit, fileCheckMode, pathId and startHour.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializePurgeSettings extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new PurgeSettings();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new PurgeSettings[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		PurgeSettings o = (PurgeSettings)obj;
   		// All four fields are ints, so reordering them on one side goes undetected and swaps
   		// values; for example, dayLimit would receive the stored fileCheckMode.
   		o.dayLimit = is.readInt();
   		o.fileCheckMode = is.readInt();
   		o.pathId = is.readInt();
   		o.startHour = is.readInt();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		PurgeSettings o = (PurgeSettings)obj;
   		os.writeInt(o.dayLimit);
   		os.writeInt(o.fileCheckMode);
   		os.writeInt(o.pathId);
   		os.writeInt(o.startHour);
	}
}
