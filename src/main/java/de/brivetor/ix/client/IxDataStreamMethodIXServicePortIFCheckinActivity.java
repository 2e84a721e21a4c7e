/*
 * Serializable request and reply object for the checkinActivity call on IXServicePortIF. It
 * carries three arguments plus a String result and an exception text. The field order in write is
 * the order read expects. getInterfaceName names the interface that execute casts its target to.
 * execute makes the call, keeps its String return or the failure's toString, and then clears the
 * arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinActivity implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public Activity act;

	public LockZ unlockZ;


	public String ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckinActivity();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivity o = (IxDataStreamMethodIXServicePortIFCheckinActivity)obj;

		o.ci = (ClientInfo) is.readObject();

		o.act = (Activity) is.readObject();

		o.unlockZ = (LockZ) is.readObject();


		// The result is a plain String here, so it uses readString rather than readObject.
		o.ixdatastreamMethodReturn = is.readString();

		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivity o = (IxDataStreamMethodIXServicePortIFCheckinActivity)obj;

		os.writeObject( o.ci );

		os.writeObject( o.act );

		os.writeObject( o.unlockZ );


		os.writeString( o.ixdatastreamMethodReturn );

		os.writeString( o.ixdatastreamMethodException );
	}


	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * A target that is not an IXServicePortIF fails the cast inside the try, so that
	 * ClassCastException is also reported through ixdatastreamMethodException.
	 */
	public void execute( Object targetInterface )
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkinActivity( ci, act, unlockZ );

		}
		catch( Throwable e ) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			act = null;

			unlockZ = null;

		}
	}

    /**
     * Lists the arguments only; the result and exception are left out.
     */
    @Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinActivity,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("act=").append( act );
		buf.append(",");
		buf.append("unlockZ=").append( unlockZ );
		buf.append("]");
		return buf.toString();
	}
}
