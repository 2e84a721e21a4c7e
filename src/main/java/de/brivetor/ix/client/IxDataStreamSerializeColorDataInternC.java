/*
 * Serializes ColorDataInternC as up to three ints: lnGuid, lnName and lnTStamp. lnGuid and
 * lnTStamp appear only when the stream's longVersion is at least 7000000003.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeColorDataInternC implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ColorDataInternC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ColorDataInternC[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		ColorDataInternC x = (ColorDataInternC)o;
		// On an older stream lnName is the only value read, so it is the sole int transferred.
		if (is.longVersion >= 7000000003L)	{
			x.lnGuid = is.readInt();
		}
		x.lnName = is.readInt();
		if (is.longVersion >= 7000000003L)	{
			x.lnTStamp = is.readInt();
		}
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		ColorDataInternC x = (ColorDataInternC)o;
		// These tests must match read so that both sides see the same number of ints.
		if (os.longVersion >= 7000000003L)	{
			os.writeInt(x.lnGuid);
		}
		os.writeInt(x.lnName);
		if (os.longVersion >= 7000000003L)	{
			os.writeInt(x.lnTStamp);
		}
	}
}
