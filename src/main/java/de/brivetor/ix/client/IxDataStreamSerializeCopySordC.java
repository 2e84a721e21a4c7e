/*
 * Provides createObject and createArray for CopySordC, while read and write transfer no fields, so
 * the object adds nothing to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCopySordC implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CopySordC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CopySordC[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		// The cast still rejects an object of another type with ClassCastException.
		CopySordC x = (CopySordC)o;
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		CopySordC x = (CopySordC)o;
	}
}
