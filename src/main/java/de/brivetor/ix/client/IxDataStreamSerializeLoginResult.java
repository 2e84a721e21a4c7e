/*
 * Converts a LoginResult to and from an IxDataStream: the parent's data, then a ClientInfo object,
 * the int ticketLifetime and a UserInfo object. The two objects go through the stream's generic
 * object methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLoginResult extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LoginResult();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LoginResult[size];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		LoginResult o = (LoginResult) obj;
		// Each cast requires readObject to return that type or a subtype, otherwise it throws
		// ClassCastException. The int sits between the two objects and must be read there.
		o.clientInfo = (ClientInfo) is.readObject();
		o.ticketLifetime = is.readInt();
		o.user = (UserInfo) is.readObject();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		LoginResult o = (LoginResult) obj;
		os.writeObject(o.clientInfo);
		os.writeInt(o.ticketLifetime);
		os.writeObject(o.user);
	}
	
}
