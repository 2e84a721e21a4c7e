/*
 * Carries a checkinColors call on IXServicePortIF, which returns nothing, so the message holds
 * just the arguments and an exception text. The ColorData array goes through the stream's array
 * methods, at the same position in read and write. execute calls the service, records any failure
 * as text and then drops the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinColors implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public ColorData[] colors;

	public LockZ unlockZ;


	public String ixdatastreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckinColors();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinColors o = (IxDataStreamMethodIXServicePortIFCheckinColors)obj;

		o.ci = (ClientInfo) is.readObject();

		o.colors = (ColorData[]) (ColorData[]) is.readArrayObject();

		o.unlockZ = (LockZ) is.readObject();


		// The call is void, so there is no result field and the exception text follows the
		// arguments directly.
		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinColors o = (IxDataStreamMethodIXServicePortIFCheckinColors)obj;

		os.writeObject( o.ci );

		os.writeArrayObject( o.colors );

		os.writeObject( o.unlockZ );


		os.writeString( o.ixdatastreamMethodException );
	}


	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute( Object targetInterface )
	{
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.checkinColors( ci, colors, unlockZ );
		}
		catch( Throwable e ) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			colors = null;

			unlockZ = null;

		}
	}

    /**
     * Arrays print as a count and at most five elements. Seven colors give #7[c0,c1,c2,c3,c4,...],
     * while exactly five print all five with no ellipsis.
     */
    @Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinColors,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("colors=");
		if(colors != null){
			buf.append("#").append( colors.length ).append("[");
			for(int i=0;i<colors.length;i++){
				if(i != 0) buf.append(",");
				// At index five the comma is already written, so the ellipsis follows it and the
				// loop stops.
				if(i == 5 && i < colors.length){
					buf.append("...");
					break;
				}
				buf.append( colors[i] );
			}
			buf.append("]");
		}else{
			buf.append("null");
		}

		buf.append(",");
		buf.append("unlockZ=").append( unlockZ );
		buf.append("]");
		return buf.toString();
	}
}
