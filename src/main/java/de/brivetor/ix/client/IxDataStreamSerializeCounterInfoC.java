/*
 * Supplies CounterInfoC instances and arrays to the stream while read and write move no data, so
 * the type contributes no bytes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCounterInfoC implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CounterInfoC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CounterInfoC[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		// Only the cast happens here; a wrong object type throws ClassCastException.
		CounterInfoC x = (CounterInfoC)o;
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		CounterInfoC x = (CounterInfoC)o;
	}
}
