/*
 * Serializes CounterInfo as superclass data, then the counter name as a string and its value as an
 * int, in the same order on both sides.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCounterInfo extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CounterInfo();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CounterInfo[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		CounterInfo x = (CounterInfo)o;
		// name comes before value, matching write.
		x.name = is.readString();
		x.value = is.readInt();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		CounterInfo x = (CounterInfo)o;
		// Field order must mirror read.
		os.writeString(x.name);
		os.writeInt(x.value);
	}
}
