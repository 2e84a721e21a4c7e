/*
 * Holds a checkinConfigFilesEnd call on IXServicePortIF for IxDataStream: a ConfigFile array and a
 * LockZ go in, and a ConfigFile array or an exception text comes back. Both arrays pass through
 * readArrayObject and writeArrayObject, the argument array before unlockZ and the result after it,
 * in the same order in read and write. execute makes the call and then clears every object
 * argument, so a reply holds only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public ConfigFile[] configFiles;

	public LockZ unlockZ;


	public ConfigFile[] ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd o = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd)obj;

		o.ci = (ClientInfo) is.readObject();

		o.configFiles = (ConfigFile[]) (ConfigFile[]) is.readArrayObject();

		o.unlockZ = (LockZ) is.readObject();


		// This array has the same element type as the argument array, so swapping their order in
		// read and write would pass the casts unnoticed.
		o.ixdatastreamMethodReturn = (ConfigFile[]) (ConfigFile[]) is.readArrayObject();

		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd o = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd)obj;

		os.writeObject( o.ci );

		os.writeArrayObject( o.configFiles );

		os.writeObject( o.unlockZ );


		os.writeArrayObject( o.ixdatastreamMethodReturn );

		os.writeString( o.ixdatastreamMethodException );
	}


	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	/**
	 * If the service throws, ixdatastreamMethodReturn keeps whatever value it held before, because
	 * the assignment never happens.
	 */
	public void execute( Object targetInterface )
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkinConfigFilesEnd( ci, configFiles, unlockZ );

		}
		catch( Throwable e ) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			configFiles = null;

			unlockZ = null;

		}
	}

    @Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinConfigFilesEnd,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("configFiles=");
		if(configFiles != null){
			buf.append("#").append( configFiles.length ).append("[");
			// The loop stops at index five, so at most five files plus an ellipsis are printed,
			// whatever the array length.
			for(int i=0;i<configFiles.length;i++){
				if(i != 0) buf.append(",");
				if(i == 5 && i < configFiles.length){
					buf.append("...");
					break;
				}
				buf.append( configFiles[i] );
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
