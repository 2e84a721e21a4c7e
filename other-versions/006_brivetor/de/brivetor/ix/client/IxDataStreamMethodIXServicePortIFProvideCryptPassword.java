/*
 * Represents a provideCryptPassword call on IXServicePortIF in a form the IxDataStream can read,
 * write and execute. The call takes ClientInfo, an encryption-set string and a password string,
 * and returns nothing. Only failure text flows back, since there is no return field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProvideCryptPassword implements IxDataStream.Method
{
	public ClientInfo ci;
	public String encryptionSet;
	public String pwd;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFProvideCryptPassword();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFProvideCryptPassword[len];
	}
	
	/**
	 * Three strings are read after the ClientInfo object, in the order encryptionSet, pwd,
	 * exception text. write must keep the same sequence.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFProvideCryptPassword o = (IxDataStreamMethodIXServicePortIFProvideCryptPassword)obj;
		o.ci = (ClientInfo)is.readObject();
		o.encryptionSet = is.readString();
		o.pwd = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFProvideCryptPassword o = (IxDataStreamMethodIXServicePortIFProvideCryptPassword)obj;
		os.writeObject(o.ci);
		os.writeString(o.encryptionSet);
		os.writeString(o.pwd);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    localTargetInterface.provideCryptPassword(this.ci,this.encryptionSet,this.pwd);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.encryptionSet = null;
			this.pwd = null;
		}
	}
}
