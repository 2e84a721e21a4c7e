/*
 * Packs one beginEditWorkFlowNode call on IXServicePortIF into a single object sent over
 * IxDataStream, holding its arguments, its WFEditNode result and an exception text. write and read
 * handle the fields in one fixed order: arguments, then result, then exception. Both methods must
 * change together. execute performs the call at the receiving end and fills in either the result
 * or the exception text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public int nFlowId;

	public int nNodeId;

	public LockZ lockZ;


	public WFEditNode ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode();
	}

	/**
	 * Returns null, so no arrays of this type are built through this factory.
	 */
	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode o = (IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode)obj;

		o.ci = (ClientInfo) is.readObject();

		o.nFlowId = is.readInt();

		o.nNodeId = is.readInt();

		o.lockZ = (LockZ) is.readObject();


		o.ixdatastreamMethodReturn = (WFEditNode) is.readObject();

		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode o = (IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode)obj;

		os.writeObject( o.ci );

		os.writeInt( o.nFlowId );

		os.writeInt( o.nNodeId );

		os.writeObject( o.lockZ );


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
			ixdatastreamMethodReturn = localTargetInterface.beginEditWorkFlowNode( ci, nFlowId, nNodeId, lockZ );

		}
		catch( Throwable e ) {
			// Any Throwable, Errors included, ends up as its toString text instead of propagating
			// to the caller of execute.
			ixdatastreamMethodException = e.toString();
		}
		finally {
			// Object arguments are cleared whether or not the call failed, so a later write sends
			// null for them, while the int ids keep their values.
			ci = null;
			lockZ = null;

		}
	}

    /**
     * Shows only the arguments, never the result or exception; after execute the cleared ones
     * print as null.
     */
    @Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("beginEditWorkFlowNode,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("nFlowId=").append( nFlowId );
		buf.append(",");
		buf.append("nNodeId=").append( nNodeId );
		buf.append(",");
		buf.append("lockZ=").append( lockZ );
		buf.append("]");
		return buf.toString();
	}
}
