/*
 * Serializes ConfigFileZ as the superclass data followed by a single long, bset, at every stream
 * version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeConfigFileZ extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ConfigFileZ();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ConfigFileZ[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		ConfigFileZ x = (ConfigFileZ)o;
		// bset is read after super.read, matching write, which sends it after super.write.
		x.bset = is.readLong();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		ConfigFileZ x = (ConfigFileZ)o;
		// Written with writeLong so that read's readLong consumes exactly this value.
		os.writeLong(x.bset);
	}
}
