/*
 * Reads and writes JobState. The IxDataStreamSerializeValueClass portion comes first, followed by
 * the job's counters, time strings, identifiers, nested result and process info, and message in a
 * fixed order. Two fields depend on the stream version, and both sides test them identically.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeJobState extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new JobState();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new JobState[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		// The superclass portion precedes this class's fields on the stream, which is why write
		// also calls super first.
		super.read(is, obj);
		JobState o = (JobState)obj;

		o.countErrors = is.readLong();
		o.countEstimatedMax = is.readLong();
		o.countProcessed = is.readLong();
		if (is.longVersion >= 7000000000L)
			o.countResult = (CountResult)is.readObject();
		// doCancelJob is a primitive boolean. Below 8000036000 it is not on the stream, so the
		// next value read is expires.
		if (is.longVersion >= 8000036000L)
			o.doCancelJob = is.readBoolean();
		o.expires = is.readLong();
		o.jobEnd = is.readString();
		o.jobGuid = is.readString();
		o.jobName = is.readString();
		o.jobRunning = is.readBoolean();
		o.jobStart = is.readString();
		o.lastGuid = is.readString();
		o.lastID = is.readInt();
		o.procInfo = (ProcessInfo)is.readObject();
		o.strMsg = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		JobState o = (JobState)obj;

		os.writeLong(o.countErrors);
		os.writeLong(o.countEstimatedMax);
		os.writeLong(o.countProcessed);
		if (os.longVersion >= 7000000000L)
			os.writeObject(o.countResult);
		if (os.longVersion >= 8000036000L)
			os.writeBoolean(o.doCancelJob);
		os.writeLong(o.expires);
		os.writeString(o.jobEnd);
		os.writeString(o.jobGuid);
		os.writeString(o.jobName);
		os.writeBoolean(o.jobRunning);
		os.writeString(o.jobStart);
		os.writeString(o.lastGuid);
		os.writeInt(o.lastID);
		os.writeObject(o.procInfo);
		os.writeString(o.strMsg);
	}
}
