/*
 * Serializes ContextTerm as an int docNum followed by a string term, with no superclass data and
 * no version tests.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeContextTerm implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ContextTerm();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ContextTerm[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		ContextTerm x = (ContextTerm)o;
		// docNum must be read before term because write sends them in that order.
		x.docNum = is.readInt();
		x.term = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		ContextTerm x = (ContextTerm)o;
		// Same order as read.
		os.writeInt(x.docNum);
		os.writeString(x.term);
	}
}
