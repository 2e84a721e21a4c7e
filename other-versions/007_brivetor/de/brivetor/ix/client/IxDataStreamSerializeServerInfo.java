/*
 * Reads and writes ServerInfo values over IxDataStream after the superclass fields, in the same
 * field sequence in both directions. databaseEngine, instanceName and replProcessOnServerId travel
 * only when the stream's longVersion reaches their thresholds. indexServers, license and version
 * always travel.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeServerInfo extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new ServerInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ServerInfo[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		ServerInfo o = (ServerInfo)obj;
		if (is.longVersion>=8000000002L) o.databaseEngine = is.readString();
		// indexServers arrives as an object array and is cast to IndexServerForArchive[]; the cast
		// throws ClassCastException if the stream yields an array of another runtime type.
		o.indexServers = (IndexServerForArchive[])(IndexServerForArchive[])is.readArrayObject();
		if (is.longVersion>=8000012004L) o.instanceName = is.readString();
   		o.license = (License)is.readObject();
		if (is.longVersion>=7000000015L) o.replProcessOnServerId = is.readString();
   		o.version = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		ServerInfo o = (ServerInfo)obj;
		if (os.longVersion>=8000000002L) os.writeString(o.databaseEngine);
		os.writeArrayObject(o.indexServers);
		if (os.longVersion>=8000012004L) os.writeString(o.instanceName);
   		os.writeObject(o.license);
		if (os.longVersion>=7000000015L) os.writeString(o.replProcessOnServerId);
   		os.writeString(o.version);
	}
}
