/*
 * Carries one call of IXServerEvents.onAfterCheckinActivity over an IxDataStream. This call has no
 * return value, so the only output is the exception text. read and write move the six inputs and
 * that text in one fixed order. execute makes the call, records any Throwable as text and then
 * clears the object-valued inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IXServerEvents.onAfterCheckinActivity(...)
 * 
 */
public class IxDataStreamMethodIXServerEventsOnAfterCheckinActivity 
						implements IxDataStream.Serialize
						,IxDataStream.Method
{	

	// input parameters
	public IXServerEventsContext ec;
	public Activity act;
	public boolean isNew;
	public Sord sord;
	public SordZ sordZ;
	public LockZ unlockZ;

	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServerEventsOnAfterCheckinActivity();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * Order matches write: ec, act, isNew, sord, sordZ, unlockZ and the exception text; a mismatch
	 * shifts every later field.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsOnAfterCheckinActivity o = (IxDataStreamMethodIXServerEventsOnAfterCheckinActivity)obj;
		o.ec = (IXServerEventsContext)is.readObject();
		o.act = (Activity)is.readObject();
		o.isNew = is.readBoolean();
		o.sord = (Sord)is.readObject();
		o.sordZ = (SordZ)is.readObject();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsOnAfterCheckinActivity o = (IxDataStreamMethodIXServerEventsOnAfterCheckinActivity)obj;
		os.writeObject( o.ec );
		os.writeObject( o.act );
		os.writeBoolean( o.isNew );
		os.writeObject( o.sord );
		os.writeObject( o.sordZ );
		os.writeObject( o.unlockZ );
		os.writeString( o.ixdatastreamMethodException );
	}

	public String getInterfaceName()
	{
		return "IXServerEvents";
	}

	/**
	 * A thrown Throwable leaves ixdatastreamMethodException non-null, which is the only sign of
	 * failure.
	 */
	public void execute( Object targetInterface )
	{
		try
		{
			IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
			localTargetInterface.onAfterCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ);
		}
		catch ( Throwable e )
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// isNew is a primitive and is not reset, so it keeps its value after execute while the
			// object fields become null.
			ec = null;
			act = null;
			sord = null;
			sordZ = null;
			unlockZ = null;
		}
	}

	/**
	 * After execute this prints null for every object field but the real isNew.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append( "[" );
		buf.append( "onAfterCheckinActivity," );
		buf.append( "ec=" ).append( ec );
		buf.append( "," );
		buf.append( "act=" ).append( act );
		buf.append( "," );
		buf.append( "isNew=" ).append( isNew );
		buf.append( "," );
		buf.append( "sord=" ).append( sord );
		buf.append( "," );
		buf.append( "sordZ=" ).append( sordZ );
		buf.append( "," );
		buf.append( "unlockZ=" ).append( unlockZ );
		buf.append( "]" );
		return( buf.toString() );
	}

}
