/*
 * Serializes KeywordList after its superclass portion: the child keywords as an object array, then
 * a deletion flag, identifiers, timestamp and user data. lockId appears only from 8000010004, at
 * the same position in read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeywordList extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new KeywordList();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new KeywordList[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		super.read(is, obj);
		KeywordList o = (KeywordList)obj;

		// The cast through Object lets the compiler accept Keyword[] whatever readArrayObject is
		// declared to return. At run time it throws ClassCastException unless the array really is
		// a Keyword[].
		o.children = (Keyword[])(Object)is.readArrayObject();
		o.deleted = is.readBoolean();
		o.guid = is.readString();
		o.id = is.readString();
		if (is.longVersion >= 8000010004L)
			o.lockId = is.readInt();
		o.tStamp = is.readString();
		o.userId = is.readInt();
		o.userName = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		KeywordList o = (KeywordList)obj;

		os.writeArrayObject(o.children);
		os.writeBoolean(o.deleted);
		os.writeString(o.guid);
		os.writeString(o.id);
		// Below 8000010004, tStamp directly follows id on the stream.
		if (os.longVersion >= 8000010004L)
			os.writeInt(o.lockId);
		os.writeString(o.tStamp);
		os.writeInt(o.userId);
		os.writeString(o.userName);
	}
}
