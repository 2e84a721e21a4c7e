/*
 * Extends the ColorDataInternC serializer, so read and write first handle the inherited int fields
 * through super. Four GUID strings follow, present only on streams whose longVersion is at least
 * 7000000003. On an older stream only the superclass lnName int is transferred for the whole
 * object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeColorDataC extends IxDataStreamSerializeColorDataInternC	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ColorDataC();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ColorDataC[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		// The inherited int fields must come before the GUID strings, matching write.
		super.read(is,o);
		ColorDataC x = (ColorDataC)o;
		// All four strings use the same version test. Below it none of them is read, and the
		// fields keep their previous values.
		if (is.longVersion >= 7000000003L)	{
			x.GUID_BLUE = is.readString();
		}
		if (is.longVersion >= 7000000003L)	{
			x.GUID_GREEN = is.readString();
		}
		if (is.longVersion >= 7000000003L)	{
			x.GUID_RED = is.readString();
		}
		if (is.longVersion >= 7000000003L)	{
			x.GUID_SYSTEM = is.readString();
		}
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		ColorDataC x = (ColorDataC)o;
		// The order BLUE, GREEN, RED, SYSTEM must match read.
		if (os.longVersion >= 7000000003L)	{
			os.writeString(x.GUID_BLUE);
		}
		if (os.longVersion >= 7000000003L)	{
			os.writeString(x.GUID_GREEN);
		}
		if (os.longVersion >= 7000000003L)	{
			os.writeString(x.GUID_RED);
		}
		if (os.longVersion >= 7000000003L)	{
			os.writeString(x.GUID_SYSTEM);
		}
	}
}
