/*
 * Serializes CombineAclOptions as two strings, lhsAclStr then rhsAclStr, each present only when
 * the stream's longVersion is at least 7000020005.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCombineAclOptions implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CombineAclOptions();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CombineAclOptions[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		CombineAclOptions x = (CombineAclOptions)o;
		// Below 7000020005 nothing at all is read for this object, and both fields keep their
		// earlier values.
		if (is.longVersion >= 7000020005L)	{
			x.lhsAclStr = is.readString();
		}
		if (is.longVersion >= 7000020005L)	{
			x.rhsAclStr = is.readString();
		}
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		CombineAclOptions x = (CombineAclOptions)o;
		// Below 7000020005 the object contributes no bytes to the stream.
		if (os.longVersion >= 7000020005L)	{
			os.writeString(x.lhsAclStr);
		}
		if (os.longVersion >= 7000020005L)	{
			os.writeString(x.rhsAclStr);
		}
	}
}
