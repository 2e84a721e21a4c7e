/*
 * Converts ClientInfo objects to and from an IxDataStream. createObject and createArray supply
 * empty instances for the stream to fill. read and write then move the inherited data first and
 * five strings after it, in a fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeClientInfo extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ClientInfo();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ClientInfo[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		// Superclass data comes before the ClientInfo strings on the stream, matching the order in
		// write.
		super.read(is,o);
		ClientInfo x = (ClientInfo)o;
		x.callId = is.readString();
		x.country = is.readString();
		x.language = is.readString();
		x.ticket = is.readString();
		x.timeZone = is.readString();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		ClientInfo x = (ClientInfo)o;
		// The order callId, country, language, ticket, timeZone must match read exactly, since the
		// strings carry no field names.
		os.writeString(x.callId);
		os.writeString(x.country);
		os.writeString(x.language);
		os.writeString(x.ticket);
		os.writeString(x.timeZone);
	}
}
