/*
 * Sends a getArchiveStatistics request and its ArchiveStatistics answer through the IxDataStream.
 * read and write keep the order ci, opts, result, exception text. execute hands ci and opts to the
 * service and captures the result or the failure text. Only ci is cleared afterwards, because opts
 * is a primitive.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetArchiveStatistics implements IxDataStream.Serialize, IxDataStream.Method{
	public ClientInfo ci;
	/**
	 * A 64-bit value moved with readLong and writeLong and passed unchanged to the service.
	 */
	public long opts;
	public ArchiveStatistics ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException{
		return new IxDataStreamMethodIXServicePortIFGetArchiveStatistics();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException{
		return null;
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException{
		IxDataStreamMethodIXServicePortIFGetArchiveStatistics o = (IxDataStreamMethodIXServicePortIFGetArchiveStatistics)obj;
		o.ci = (ClientInfo)is.readObject();
		// It must be read as a long to match writeLong. Reading an int here would shift every
		// later field.
		o.opts = is.readLong();
		o.ixdatastreamMethodReturn = (ArchiveStatistics)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException{
		IxDataStreamMethodIXServicePortIFGetArchiveStatistics o = (IxDataStreamMethodIXServicePortIFGetArchiveStatistics)obj;
		os.writeObject(o.ci);
		os.writeLong(o.opts);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName(){
		return "IXServicePortIF";
	}
	
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = 
				localTargetInterface.getArchiveStatistics(ci, opts);
		}catch (Throwable e){
			ixdatastreamMethodException = e.toString();
		}finally{
			// opts is not reset, so it keeps its value for a later toString.
			ci = null;
		}
	}
	
	/**
	 * Example after execute: [getArchiveStatistics,ci=null,opts=3]. The outcome fields are not
	 * printed.
	 */
	public String toString(){
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getArchiveStatistics,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("opts=").append(opts);
		buf.append("]");
		return buf.toString();
	}
}
