/*
 * Carries one call of IXServerEvents.executeRegisteredFunction over an IxDataStream. The inputs
 * are ec, functionName and any, and the outputs are the Any result or an exception text. write and
 * read move all five fields in one fixed order, so the two must change together. execute casts the
 * target, makes the call, stores any Throwable as its toString text and then nulls the inputs, so
 * afterwards only the outputs stay set.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IXServerEvents.executeRegisteredFunction(...)
 * 
 */
public class IxDataStreamMethodIXServerEventsExecuteRegisteredFunction 
						implements IxDataStream.Serialize
						,IxDataStream.Method
{	

	// input parameters
	public IXServerEventsContext ec;
	public String functionName;
	public Any any;

	// output parameters
	public Any ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/**
	 * Returns an empty instance that read then fills in.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServerEventsExecuteRegisteredFunction();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * The order must match write exactly: ec, functionName, any, the return value and the
	 * exception text.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsExecuteRegisteredFunction o = (IxDataStreamMethodIXServerEventsExecuteRegisteredFunction)obj;
		o.ec = (IXServerEventsContext)is.readObject();
		o.functionName = is.readString();
		o.any = (Any)is.readObject();
		o.ixdatastreamMethodReturn = (Any)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsExecuteRegisteredFunction o = (IxDataStreamMethodIXServerEventsExecuteRegisteredFunction)obj;
		os.writeObject( o.ec );
		os.writeString( o.functionName );
		os.writeObject( o.any );
		os.writeObject( o.ixdatastreamMethodReturn );
		os.writeString( o.ixdatastreamMethodException );
	}

	public String getInterfaceName()
	{
		return "IXServerEvents";
	}

	/**
	 * Because Throwable is caught, nothing propagates to the caller; a failure shows only as a
	 * non-null ixdatastreamMethodException, and the return field is then not assigned.
	 */
	public void execute( Object targetInterface )
	{
		try
		{
			IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.executeRegisteredFunction( ec, functionName, any );
		}
		catch ( Throwable e )
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// These run even after a failure, so a later write sends null inputs alongside the
			// outputs.
			ec = null;
			functionName = null;
			any = null;
		}
	}

	/**
	 * Lists only the inputs, so after execute it shows ec=null, functionName=null, any=null.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append( "[" );
		buf.append( "executeRegisteredFunction," );
		buf.append( "ec=" ).append( ec );
		buf.append( "," );
		buf.append( "functionName=" ).append( functionName );
		buf.append( "," );
		buf.append( "any=" ).append( any );
		buf.append( "]" );
		return( buf.toString() );
	}

}
