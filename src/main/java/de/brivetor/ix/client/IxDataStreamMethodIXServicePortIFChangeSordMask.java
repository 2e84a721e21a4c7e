/*
 * Bundles a changeSordMask call on IXServicePortIF for IxDataStream transport: four arguments go
 * in, and an EditInfo result or an exception text comes out. read and write mirror each other
 * field for field, with the result and exception after the arguments. Changing the order in one
 * breaks decoding by the other. execute fills the result and exception fields by making the call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFChangeSordMask implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public Sord sord;

	public String maskId;

	public EditInfoZ editInfoZ;


	public EditInfo ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;


	/**
	 * Stream factory hook that returns an empty instance for read to populate.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFChangeSordMask();
	}

	/**
	 * No array support; callers get null.
	 */
	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFChangeSordMask o = (IxDataStreamMethodIXServicePortIFChangeSordMask)obj;

		o.ci = (ClientInfo) is.readObject();

		o.sord = (Sord) is.readObject();

		o.maskId = is.readString();

		o.editInfoZ = (EditInfoZ) is.readObject();


		// Result and exception are read in every message, because write always sends them after
		// the arguments.
		o.ixdatastreamMethodReturn = (EditInfo) is.readObject();

		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFChangeSordMask o = (IxDataStreamMethodIXServicePortIFChangeSordMask)obj;

		os.writeObject( o.ci );

		os.writeObject( o.sord );

		os.writeString( o.maskId );

		os.writeObject( o.editInfoZ );


		os.writeObject( o.ixdatastreamMethodReturn );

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
			ixdatastreamMethodReturn = localTargetInterface.changeSordMask( ci, sord, maskId, editInfoZ );

		}
		catch( Throwable e ) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			// All four arguments are dropped even if changeSordMask threw, so only the result and
			// exception survive execute.
			ci = null;
			sord = null;

			maskId = null;

			editInfoZ = null;

		}
	}

    @Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("changeSordMask,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("sord=").append( sord );
		buf.append(",");
		buf.append("maskId=").append( maskId );
		buf.append(",");
		buf.append("editInfoZ=").append( editInfoZ );
		buf.append("]");
		return buf.toString();
	}
}
