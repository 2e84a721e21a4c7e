/*
 * Serializes ColorData after its superclass data. deleted, guid and TStamp are present only when
 * longVersion is at least 7000000003, while id, name and RGB are present at every version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeColorData extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ColorData();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ColorData[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		ColorData x = (ColorData)o;
		// At lower versions deleted and guid are skipped, so id is read straight after the
		// superclass data.
		if (is.longVersion >= 7000000003L)	{
			x.deleted = is.readBoolean();
		}
		if (is.longVersion >= 7000000003L)	{
			x.guid = is.readString();
		}
		x.id = is.readInt();
		x.name = is.readString();
		// RGB travels as a single int, not as separate components.
		x.RGB = is.readInt();
		// TStamp follows RGB only on streams at version 7000000003 or later, the same test that
		// write applies.
		if (is.longVersion >= 7000000003L)	{
			x.TStamp = is.readString();
		}
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		ColorData x = (ColorData)o;
		// The gated writes must keep the same positions relative to id, name and RGB as the reads
		// in read.
		if (os.longVersion >= 7000000003L)	{
			os.writeBoolean(x.deleted);
		}
		if (os.longVersion >= 7000000003L)	{
			os.writeString(x.guid);
		}
		os.writeInt(x.id);
		os.writeString(x.name);
		os.writeInt(x.RGB);
		if (os.longVersion >= 7000000003L)	{
			os.writeString(x.TStamp);
		}
	}
}
