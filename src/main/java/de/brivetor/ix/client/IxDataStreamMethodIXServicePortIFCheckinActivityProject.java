/*
 * Wraps a checkinActivityProject call on IXServicePortIF as one stream message holding the
 * arguments, a String result and an exception text. read and write use one field order that the
 * peer must share. execute invokes the service and records either outcome. Because execute nulls
 * its object arguments, a reply written afterwards carries only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinActivityProject implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public ActivityProject actProj;

	public LockZ unlockZ;


	public String ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;


	/**
	 * Empty shell for read to fill; every field starts as null.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckinActivityProject();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	/**
	 * obj must be an instance of this class, or the cast throws ClassCastException.
	 */
	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivityProject o = (IxDataStreamMethodIXServicePortIFCheckinActivityProject)obj;

		o.ci = (ClientInfo) is.readObject();

		o.actProj = (ActivityProject) is.readObject();

		o.unlockZ = (LockZ) is.readObject();


		o.ixdatastreamMethodReturn = is.readString();

		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivityProject o = (IxDataStreamMethodIXServicePortIFCheckinActivityProject)obj;

		os.writeObject( o.ci );

		os.writeObject( o.actProj );

		os.writeObject( o.unlockZ );


		os.writeString( o.ixdatastreamMethodReturn );

		os.writeString( o.ixdatastreamMethodException );
	}


	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute( Object targetInterface )
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkinActivityProject( ci, actProj, unlockZ );

		}
		catch( Throwable e ) {
			// Only the text form of the Throwable is kept, so its type and stack trace are lost
			// here.
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			actProj = null;

			unlockZ = null;

		}
	}

    /**
     * Arguments appear in call order, in the shape
     * [checkinActivityProject,ci=...,actProj=...,unlockZ=...].
     */
    @Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinActivityProject,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("actProj=").append( actProj );
		buf.append(",");
		buf.append("unlockZ=").append( unlockZ );
		buf.append("]");
		return buf.toString();
	}
}
