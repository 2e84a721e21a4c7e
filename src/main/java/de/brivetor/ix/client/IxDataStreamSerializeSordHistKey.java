/*
 * Reads and writes SordHistKey values over IxDataStream after the superclass fields. histGuid,
 * keyData, keyName and keyNo always travel; keyId and keyIndex travel only at longVersion
 * 8000032007 or higher.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeSordHistKey extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordHistKey();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordHistKey[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		SordHistKey o = (SordHistKey)obj;
   		o.histGuid = is.readString();
   		o.keyData = is.readString();
		// keyId and keyIndex sit between keyData and keyName. An older stream therefore goes
		// straight from keyData to keyName, and read leaves both ints unset.
		if (is.longVersion>=8000032007L) o.keyId = is.readInt();
		if (is.longVersion>=8000032007L) o.keyIndex = is.readInt();
   		o.keyName = is.readString();
   		o.keyNo = is.readInt();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		SordHistKey o = (SordHistKey)obj;
   		os.writeString(o.histGuid);
   		os.writeString(o.keyData);
		if (os.longVersion>=8000032007L) os.writeInt(o.keyId);
		if (os.longVersion>=8000032007L) os.writeInt(o.keyIndex);
   		os.writeString(o.keyName);
   		os.writeInt(o.keyNo);
	}
}
