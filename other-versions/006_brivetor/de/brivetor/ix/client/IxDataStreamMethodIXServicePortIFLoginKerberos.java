/*
 * Carries one loginKerberos call on IXServicePortIF through an IxDataStream. The public fields
 * hold the three arguments, the LoginResult and any failure text. write and read move every field
 * in one fixed order, and execute runs the call against a target and fills in the outcome fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLoginKerberos implements IxDataStream.Method
{
	public ClientInfo ci;
	public byte [] ticket;
	public String clientComputer;
	public LoginResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFLoginKerberos();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFLoginKerberos[len];
	}
	
	/**
	 * Reads the fields in exactly the order write emits them: object, byte array, string, object,
	 * string. Changing one side without the other misaligns every field that follows.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFLoginKerberos o = (IxDataStreamMethodIXServicePortIFLoginKerberos)obj;
		o.ci = (ClientInfo)is.readObject();
		o.ticket = is.readArrayByte();
		o.clientComputer = is.readString();
		o.ixdatastreamMethodReturn = (LoginResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFLoginKerberos o = (IxDataStreamMethodIXServicePortIFLoginKerberos)obj;
		os.writeObject(o.ci);
		os.writeArrayByte(o.ticket);
		os.writeString(o.clientComputer);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * Any Throwable, including a ClassCastException when the target is not an IXServicePortIF, is
	 * kept as text in ixdatastreamMethodException instead of propagating. On failure,
	 * ixdatastreamMethodReturn keeps its earlier value.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    this.ixdatastreamMethodReturn = localTargetInterface.loginKerberos(this.ci,this.ticket,this.clientComputer);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.clientComputer = null;
		}
	}
}
