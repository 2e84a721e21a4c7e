/*
 * Serializes ConfigFile after its superclass data, in the same order for read and write at every
 * stream version. The fields are path and name strings, a nested FileData object, a directory
 * flag, a modification-time string, a long size and two further strings.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeConfigFile extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new ConfigFile();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new ConfigFile[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		ConfigFile x = (ConfigFile)o;
		x.dir = is.readString();
		// fileData is a nested object read through readObject, and the result is cast to FileData.
		x.fileData = (FileData)is.readObject();
		x.isDirectory = is.readBoolean();
		x.lastModifiedISO = is.readString();
		x.name = is.readString();
		// size is read with readLong, matching writeLong in write; reading it as an int would
		// misalign the strings that follow.
		x.size = is.readLong();
		x.uploadResult = is.readString();
		x.url = is.readString();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		ConfigFile x = (ConfigFile)o;
		os.writeString(x.dir);
		// writeObject sends fileData in the form that readObject in read consumes.
		os.writeObject(x.fileData);
		os.writeBoolean(x.isDirectory);
		os.writeString(x.lastModifiedISO);
		os.writeString(x.name);
		os.writeLong(x.size);
		os.writeString(x.uploadResult);
		os.writeString(x.url);
	}
}
