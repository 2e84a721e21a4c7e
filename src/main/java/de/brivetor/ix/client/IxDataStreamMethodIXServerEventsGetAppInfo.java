/*
 * Carries one call of IXServerEvents.getAppInfo over an IxDataStream: the context ec goes in, and
 * the String result or exception text comes back. read and write move ec, the return value and the
 * exception text in that order. execute records any Throwable as text and then clears ec.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IXServerEvents.getAppInfo(...)
 * 
 */
public class IxDataStreamMethodIXServerEventsGetAppInfo 
						implements IxDataStream.Serialize
						,IxDataStream.Method
{	

	// input parameters
	public IXServerEventsContext ec;

	// output parameters
	public String ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServerEventsGetAppInfo();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Must mirror write's order; reordering one side misreads the stream, because the fields on
	 * either side of ec are strings.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsGetAppInfo o = (IxDataStreamMethodIXServerEventsGetAppInfo)obj;
		o.ec = (IXServerEventsContext)is.readObject();
		o.ixdatastreamMethodReturn = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsGetAppInfo o = (IxDataStreamMethodIXServerEventsGetAppInfo)obj;
		os.writeObject( o.ec );
		os.writeString( o.ixdatastreamMethodReturn );
		os.writeString( o.ixdatastreamMethodException );
	}

	public String getInterfaceName()
	{
		return "IXServerEvents";
	}

	/**
	 * If getAppInfo throws, ixdatastreamMethodReturn stays unassigned and the exception text is
	 * set instead.
	 */
	public void execute( Object targetInterface )
	{
		try
		{
			IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getAppInfo( ec );
		}
		catch ( Throwable e )
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			ec = null;
		}
	}

	/**
	 * Shows only ec, which reads null once execute has run.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append( "[" );
		buf.append( "getAppInfo," );
		buf.append( "ec=" ).append( ec );
		buf.append( "]" );
		return( buf.toString() );
	}

}
