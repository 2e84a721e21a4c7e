/*
 * Carries one call of IXServerEvents.onAfterCheckinDocEnd over an IxDataStream. It passes the
 * context, three Sord values (sord, sordDB, parentSord), the Document, sordZ and unlockZ, and only
 * exception text comes back because the call returns nothing. read and write move all eight fields
 * in one fixed order. execute makes the call, records any Throwable as text and then nulls all
 * seven inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IXServerEvents.onAfterCheckinDocEnd(...)
 * 
 */
public class IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd 
						implements IxDataStream.Serialize
						,IxDataStream.Method
{	

	// input parameters
	public IXServerEventsContext ec;
	public Sord sord;
	public Sord sordDB;
	public Sord parentSord;
	public Document doc;
	public SordZ sordZ;
	public LockZ unlockZ;

	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	/**
	 * The three Sord fields share a type, so swapping their order here or in write still passes
	 * the casts but silently mixes up sord, sordDB and parentSord.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd o = (IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd)obj;
		o.ec = (IXServerEventsContext)is.readObject();
		o.sord = (Sord)is.readObject();
		o.sordDB = (Sord)is.readObject();
		o.parentSord = (Sord)is.readObject();
		o.doc = (Document)is.readObject();
		o.sordZ = (SordZ)is.readObject();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd o = (IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd)obj;
		os.writeObject( o.ec );
		os.writeObject( o.sord );
		os.writeObject( o.sordDB );
		os.writeObject( o.parentSord );
		os.writeObject( o.doc );
		os.writeObject( o.sordZ );
		os.writeObject( o.unlockZ );
		os.writeString( o.ixdatastreamMethodException );
	}

	public String getInterfaceName()
	{
		return "IXServerEvents";
	}

	/**
	 * Arguments are passed in the same order in which they are read from the stream.
	 */
	public void execute( Object targetInterface )
	{
		try
		{
			IXServerEvents localTargetInterface = (IXServerEvents)targetInterface;
			// Failures are caught as Throwable and kept only as text, so nothing propagates from
			// here.
			localTargetInterface.onAfterCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ);
		}
		catch ( Throwable e )
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// These run even after a failure, leaving only ixdatastreamMethodException set for the
			// reply.
			ec = null;
			sord = null;
			sordDB = null;
			parentSord = null;
			doc = null;
			sordZ = null;
			unlockZ = null;
		}
	}

	/**
	 * Lists every input, so after execute all seven read null.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append( "[" );
		buf.append( "onAfterCheckinDocEnd," );
		buf.append( "ec=" ).append( ec );
		buf.append( "," );
		buf.append( "sord=" ).append( sord );
		buf.append( "," );
		buf.append( "sordDB=" ).append( sordDB );
		buf.append( "," );
		buf.append( "parentSord=" ).append( parentSord );
		buf.append( "," );
		buf.append( "doc=" ).append( doc );
		buf.append( "," );
		buf.append( "sordZ=" ).append( sordZ );
		buf.append( "," );
		buf.append( "unlockZ=" ).append( unlockZ );
		buf.append( "]" );
		return( buf.toString() );
	}

}
