/*
 * Encodes the checkinConfigFilesBegin call on IXServicePortIF: ci and a String array of names go
 * in, and a ConfigFile array or an exception text comes out. The names use the stream's
 * string-array methods and the result uses its object-array methods, each at the same place in
 * read and write. execute performs the call and clears both arguments in every case.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;

	public String[] names;


	public ConfigFile[] ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;


	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin();
	}

	public Object createArray( int size ) throws InstantiationException, IllegalAccessException
	{
		return null;
	}


	public void read( IxDataStream.Input is, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin o = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin)obj;

		o.ci = (ClientInfo) is.readObject();

		o.names = is.readArrayString();


		// The result is cast to ConfigFile[], the type that checkinConfigFilesBegin's return is
		// stored as.
		o.ixdatastreamMethodReturn = (ConfigFile[]) (ConfigFile[]) is.readArrayObject();

		o.ixdatastreamMethodException = is.readString();
	}

	public void write( IxDataStream.Output os, Object obj ) throws IOException
	{
		IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin o = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin)obj;

		os.writeObject( o.ci );

		os.writeArrayString( o.names );


		os.writeArrayObject( o.ixdatastreamMethodReturn );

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
			ixdatastreamMethodReturn = localTargetInterface.checkinConfigFilesBegin( ci, names );

		}
		catch( Throwable e ) {
			ixdatastreamMethodException = e.toString();
		}
		finally {
			ci = null;
			names = null;

		}
	}

    @Override
	public String toString()
	{
		// With no LockZ argument, the output ends right after the names list; six names give
		// names=#6[n0,n1,n2,n3,n4,...].
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinConfigFilesBegin,");
		buf.append("ci=").append( ci );
		buf.append(",");
		buf.append("names=");
		if(names != null){
			buf.append("#").append( names.length ).append("[");
			for(int i=0;i<names.length;i++){
				if(i != 0) buf.append(",");
				if(i == 5 && i < names.length){
					buf.append("...");
					break;
				}
				buf.append( names[i] );
			}
			buf.append("]");
		}else{
			buf.append("null");
		}

		buf.append("]");
		return buf.toString();
	}
}
