/*
 * Reads and writes PurgeStatus values over IxDataStream without version checks. After the
 * superclass fields come errorMessage, isRunning, lastPurgeTime and numberOfDocsPurged, in the
 * same order in both directions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializePurgeStatus extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new PurgeStatus();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new PurgeStatus[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		PurgeStatus o = (PurgeStatus)obj;
   		o.errorMessage = is.readString();
   		o.isRunning = is.readBoolean();
   		// lastPurgeTime travels as a plain string rather than a numeric time, so its format is
   		// whatever the writing side placed in it.
   		o.lastPurgeTime = is.readString();
   		o.numberOfDocsPurged = is.readInt();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		PurgeStatus o = (PurgeStatus)obj;
   		os.writeString(o.errorMessage);
   		os.writeBoolean(o.isRunning);
   		os.writeString(o.lastPurgeTime);
   		os.writeInt(o.numberOfDocsPurged);
	}
}
