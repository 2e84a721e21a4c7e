/*
 * Carries one call of IXServerEvents.getUserNames over an IxDataStream. The inputs are the
 * context, an id array and checkoutUsersZ, and the outputs are a UserName array or exception text.
 * read and write handle the arrays with the stream's array methods and all five fields in the same
 * order. execute records any Throwable as text and then nulls every input.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IXServerEvents.getUserNames(...)
 * 
 */
public class IxDataStreamMethodIXServerEventsGetUserNames 
						implements IxDataStream.Serialize
						,IxDataStream.Method
{	

	// input parameters
	public IXServerEventsContext ec;
	public String[] ids;
	public CheckoutUsersZ checkoutUsersZ;

	// output parameters
	public UserName[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServerEventsGetUserNames();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Order matches write: ec, ids, checkoutUsersZ, the result array and the exception text.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsGetUserNames o = (IxDataStreamMethodIXServerEventsGetUserNames)obj;
		o.ec = (IXServerEventsContext)is.readObject();
		o.ids = is.readArrayString();
		o.checkoutUsersZ = (CheckoutUsersZ)is.readObject();
		// readArrayObject's result is cast to UserName[]; a stream holding another array type
		// would throw ClassCastException here.
		o.ixdatastreamMethodReturn = (UserName[])(UserName[])is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsGetUserNames o = (IxDataStreamMethodIXServerEventsGetUserNames)obj;
		os.writeObject( o.ec );
		os.writeArrayString( o.ids );
		os.writeObject( o.checkoutUsersZ );
		os.writeArrayObject( o.ixdatastreamMethodReturn );
		os.writeString( o.ixdatastreamMethodException );
	}

	public String getInterfaceName()
	{
		return "IXServerEvents";
	}

	/**
	 * On failure ixdatastreamMethodReturn is not assigned; the finally block clears the inputs in
	 * both cases.
	 */
	public void execute( Object targetInterface )
	{
		try
		{
			IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getUserNames( ec, ids, checkoutUsersZ );
		}
		catch ( Throwable e )
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			ec = null;
			ids = null;
			checkoutUsersZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append( "[" );
		buf.append( "getUserNames," );
		buf.append( "ec=" ).append( ec );
		buf.append( "," );
		buf.append( "ids=" );
		// Prints the count and then at most five ids: seven ids give "#7[a,b,c,d,e,...]", five
		// give "#5[a,b,c,d,e]", and an empty array gives "#0[]".
		if ( ids != null )
		{
			buf.append( "#" ).append( ids.length );
			buf.append( "[" );
			for ( int i = 0; i < ids.length; i++ )
			{
				if ( i != 0 )
					buf.append( "," );
				// At i == 5 the separating comma has already been appended, so the ellipsis
				// follows a comma.
				if ( i == 5 && i < ids.length )
				{
					buf.append( "..." );
					break;
				}
				buf.append( ids[i] );
			}
			buf.append( "]" );
		}
		else
		{
			buf.append( "null" );
		}
		buf.append( "," );
		buf.append( "checkoutUsersZ=" ).append( checkoutUsersZ );
		buf.append( "]" );
		return( buf.toString() );
	}

}
