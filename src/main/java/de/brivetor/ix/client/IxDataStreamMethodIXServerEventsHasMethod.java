/*
 * Carries one call of IXServerEvents.hasMethod over an IxDataStream: ec and methodName go in, and
 * a boolean result or exception text comes back. read and write move the four fields in one fixed
 * order. execute records any Throwable as text and then clears both inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IXServerEvents.hasMethod(...)
 * 
 */
public class IxDataStreamMethodIXServerEventsHasMethod 
						implements IxDataStream.Serialize
						,IxDataStream.Method
{	

	// input parameters
	public IXServerEventsContext ec;
	public String methodName;

	// output parameters
	public boolean ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServerEventsHasMethod();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Order matches write: ec, methodName, the boolean result and the exception text.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsHasMethod o = (IxDataStreamMethodIXServerEventsHasMethod)obj;
		o.ec = (IXServerEventsContext)is.readObject();
		o.methodName = is.readString();
		o.ixdatastreamMethodReturn = is.readBoolean();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsHasMethod o = (IxDataStreamMethodIXServerEventsHasMethod)obj;
		os.writeObject( o.ec );
		os.writeString( o.methodName );
		os.writeBoolean( o.ixdatastreamMethodReturn );
		os.writeString( o.ixdatastreamMethodException );
	}

	public String getInterfaceName()
	{
		return "IXServerEvents";
	}

	/**
	 * If hasMethod throws, the boolean keeps its earlier value, which is false on an instance from
	 * createObject, so callers must check the exception text before trusting false.
	 */
	public void execute( Object targetInterface )
	{
		try
		{
			IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.hasMethod( ec, methodName );
		}
		catch ( Throwable e )
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			ec = null;
			methodName = null;
		}
	}

	/**
	 * Shows only the inputs, which read null after execute.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append( "[" );
		buf.append( "hasMethod," );
		buf.append( "ec=" ).append( ec );
		buf.append( "," );
		buf.append( "methodName=" ).append( methodName );
		buf.append( "]" );
		return( buf.toString() );
	}

}
