/*
 * Transports a checkinConfigFiles call on IXServicePortIF over IxDataStream. The message holds the
 * arguments, including a ConfigFile array, and an exception text, with no result because the call
 * is void. Fields are written and read in one shared order. execute runs the call, keeps the text
 * of any Throwable and clears the arguments. The Begin and End variants of this call are separate
 * message types.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinConfigFiles implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public ConfigFile[] configFiles;

	public LockZ unlockZ;


	public String ixdatastreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckinConfigFiles();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinConfigFiles o = (IxDataStreamMethodIXServicePortIFCheckinConfigFiles)obj;

		o.ci = (ClientInfo) is.readObject();

		// The array from readArrayObject is cast to ConfigFile[], so an array of another element
		// type would throw ClassCastException.
		o.configFiles = (ConfigFile[]) (ConfigFile[]) is.readArrayObject();

		o.unlockZ = (LockZ) is.readObject();


		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinConfigFiles o = (IxDataStreamMethodIXServicePortIFCheckinConfigFiles)obj;

		os.writeObject( o.ci );

		os.writeArrayObject( o.configFiles );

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
			// Success leaves ixdatastreamMethodException as it was, so null there means no failure
			// only if it started as null.
			localTargetInterface.checkinConfigFiles( ci, configFiles, unlockZ );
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
		buf.append("checkinConfigFiles,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("configFiles=");
		// A null array prints as null, and an empty one as #0[].
		if(configFiles != null){
			buf.append("#").append( configFiles.length ).append("[");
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
