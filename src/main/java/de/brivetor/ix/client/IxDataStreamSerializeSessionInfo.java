/*
 * Reads and writes SessionInfo values over IxDataStream after the superclass fields.
 * clientComputer, userId and validSeconds always travel. The seven other string fields travel only
 * when the stream's longVersion is at least 8000032006, each with its own identical test in read
 * and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeSessionInfo extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SessionInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SessionInfo[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		SessionInfo o = (SessionInfo)obj;
		// Example: at longVersion 8000032005, read consumes only clientComputer, userId and
		// validSeconds and leaves the gated fields at their prior values. At 8000032006 or higher
		// it consumes all ten in the listed order, with the gated fields interleaved among the
		// others rather than appended.
		if (is.longVersion>=8000032006L) o.appName = is.readString();
		if (is.longVersion>=8000032006L) o.appType = is.readString();
		if (is.longVersion>=8000032006L) o.appVersion = is.readString();
		if (is.longVersion>=8000032006L) o.bestBefore = is.readString();
   		o.clientComputer = is.readString();
		if (is.longVersion>=8000032006L) o.runAs = is.readString();
		if (is.longVersion>=8000032006L) o.ticket = is.readString();
   		o.userId = is.readInt();
		if (is.longVersion>=8000032006L) o.userName = is.readString();
   		o.validSeconds = is.readInt();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		SessionInfo o = (SessionInfo)obj;
		if (os.longVersion>=8000032006L) os.writeString(o.appName);
		if (os.longVersion>=8000032006L) os.writeString(o.appType);
		if (os.longVersion>=8000032006L) os.writeString(o.appVersion);
		if (os.longVersion>=8000032006L) os.writeString(o.bestBefore);
   		os.writeString(o.clientComputer);
		if (os.longVersion>=8000032006L) os.writeString(o.runAs);
		if (os.longVersion>=8000032006L) os.writeString(o.ticket);
   		os.writeInt(o.userId);
		if (os.longVersion>=8000032006L) os.writeString(o.userName);
   		os.writeInt(o.validSeconds);
	}
}
