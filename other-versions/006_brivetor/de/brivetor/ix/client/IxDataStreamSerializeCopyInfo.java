/*
 * Serializes CopyInfo over an IxDataStream: superclass data first, then five ACL booleans only
 * when the stream's longVersion is at least 7000020010, then depth, manSortIdx and name. read and
 * write test the same version against the same constant, so both sides agree on which fields are
 * present.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCopyInfo extends IxDataStreamSerializeValueClass	{

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CopyInfo();
	}
	
	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CopyInfo[size];
	}
	
	@Override
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		super.read(is,o);
		CopyInfo x = (CopyInfo)o;
		// Below 7000020010 this boolean is neither read nor written, and the field keeps whatever
		// value it held. At 7000020009, for example, depth is the first value read after the
		// superclass data.
		if (is.longVersion >= 7000020010L)	{
			x.adjustAclDifference = is.readBoolean();
		}
		if (is.longVersion >= 7000020010L)	{
			x.adjustAclIgnoreDocuments = is.readBoolean();
		}
		if (is.longVersion >= 7000020010L)	{
			x.adjustAclIgnoreFolders = is.readBoolean();
		}
		if (is.longVersion >= 7000020010L)	{
			x.adjustAclInBackground = is.readBoolean();
		}
		if (is.longVersion >= 7000020010L)	{
			x.adjustAclOverwrite = is.readBoolean();
		}
		x.depth = is.readInt();
		x.manSortIdx = is.readInt();
		x.name = is.readString();
	}
	
	@Override
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		super.write(os,o);
		CopyInfo x = (CopyInfo)o;
		// Each version test here must use the same constant as the matching test in read; a
		// mismatch would shift every later value on the stream.
		if (os.longVersion >= 7000020010L)	{
			os.writeBoolean(x.adjustAclDifference);
		}
		if (os.longVersion >= 7000020010L)	{
			os.writeBoolean(x.adjustAclIgnoreDocuments);
		}
		if (os.longVersion >= 7000020010L)	{
			os.writeBoolean(x.adjustAclIgnoreFolders);
		}
		if (os.longVersion >= 7000020010L)	{
			os.writeBoolean(x.adjustAclInBackground);
		}
		if (os.longVersion >= 7000020010L)	{
			os.writeBoolean(x.adjustAclOverwrite);
		}
		// depth, manSortIdx and name are written at every version, after any ACL flags.
		os.writeInt(x.depth);
		os.writeInt(x.manSortIdx);
		os.writeString(x.name);
	}
}
