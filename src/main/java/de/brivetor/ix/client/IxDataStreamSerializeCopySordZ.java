/*
 * Serializes CopySordZ as its superclass data and then one long, bset, in that order on both sides
 * and at every version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCopySordZ extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CopySordZ();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CopySordZ[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		CopySordZ x = (CopySordZ)o;
		// bset follows the superclass data; reading it before super.read would misplace both.
		x.bset = is.readLong();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		CopySordZ x = (CopySordZ)o;
		// Mirrors read: superclass data first, then bset.
		os.writeLong(x.bset);
	}
}
