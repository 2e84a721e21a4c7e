/*
 * Serializes CountResult as a mix of int counts and long byte totals. Three of them
 * (otherAttachVersionsCount, otherAttVersBytesCount, otherDocVersBytesCount) are present only when
 * the stream's longVersion is at least 7000000002. structCount always comes last.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCountResult implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CountResult();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CountResult[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		CountResult x = (CountResult)o;
		// Each field's width matters: attBytesCount and docBytesCount are longs, the counts are
		// ints, and write uses the same widths.
		x.attBytesCount = is.readLong();
		x.docAttachCount = is.readInt();
		x.docBytesCount = is.readLong();
		x.docCount = is.readInt();
		x.docVersionsCount = is.readInt();
		// At version 7000000001, for example, all three gated values are skipped and structCount
		// is read right after docVersionsCount.
		if (is.longVersion >= 7000000002L)	{
			x.otherAttachVersionsCount = is.readInt();
		}
		if (is.longVersion >= 7000000002L)	{
			x.otherAttVersBytesCount = is.readLong();
		}
		if (is.longVersion >= 7000000002L)	{
			x.otherDocVersBytesCount = is.readLong();
		}
		x.structCount = is.readInt();
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		CountResult x = (CountResult)o;
		os.writeLong(x.attBytesCount);
		os.writeInt(x.docAttachCount);
		os.writeLong(x.docBytesCount);
		os.writeInt(x.docCount);
		os.writeInt(x.docVersionsCount);
		// Same gates and widths as read: one int, then two longs.
		if (os.longVersion >= 7000000002L)	{
			os.writeInt(x.otherAttachVersionsCount);
		}
		if (os.longVersion >= 7000000002L)	{
			os.writeLong(x.otherAttVersBytesCount);
		}
		if (os.longVersion >= 7000000002L)	{
			os.writeLong(x.otherDocVersBytesCount);
		}
		os.writeInt(x.structCount);
	}
}
