/*
 * Serializes CryptInfo after its superclass data as an int id and three strings, keyInfo, name and
 * pwd, with no version tests.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCryptInfo extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CryptInfo();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CryptInfo[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		CryptInfo x = (CryptInfo)o;
		// id is the first value after the superclass data, matching write.
		x.id = is.readInt();
		x.keyInfo = is.readString();
		x.name = is.readString();
		x.pwd = is.readString();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		CryptInfo x = (CryptInfo)o;
		// The three strings follow id in the order read expects; swapping any two would assign
		// values to the wrong fields.
		os.writeInt(x.id);
		os.writeString(x.keyInfo);
		os.writeString(x.name);
		os.writeString(x.pwd);
	}
}
