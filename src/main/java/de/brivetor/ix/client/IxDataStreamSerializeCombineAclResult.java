/*
 * Serializes CombineAclResult as two int compare codes, then four AclItem arrays: difference,
 * intersection, inverseDifference and sum. Each array is followed by its string form when
 * longVersion is at least 7000020005. The arrays go through readArrayObject and writeArrayObject,
 * and read casts each result to AclItem[].
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCombineAclResult implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CombineAclResult();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CombineAclResult[size];
	}
	
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		CombineAclResult x = (CombineAclResult)o;
		// compareCode and compareIgnoreAccessCode come first at every version.
		x.compareCode = is.readInt();
		x.compareIgnoreAccessCode = is.readInt();
		// The cast to AclItem[] throws ClassCastException if the stream yields an array of another
		// type.
		x.difference = (AclItem[])is.readArrayObject();
		// Each string sits between its own array and the next array. At version 7000020004, for
		// example, intersection is read straight after difference.
		if (is.longVersion >= 7000020005L)	{
			x.differenceAclStr = is.readString();
		}
		x.intersection = (AclItem[])is.readArrayObject();
		if (is.longVersion >= 7000020005L)	{
			x.intersectionAclStr = is.readString();
		}
		x.inverseDifference = (AclItem[])is.readArrayObject();
		if (is.longVersion >= 7000020005L)	{
			x.inverseDifferenceAclStr = is.readString();
		}
		x.sum = (AclItem[])is.readArrayObject();
		if (is.longVersion >= 7000020005L)	{
			x.sumAclStr = is.readString();
		}
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		CombineAclResult x = (CombineAclResult)o;
		// Arrays and their gated strings must interleave exactly as in read, or each following
		// array would be read from the wrong position.
		os.writeInt(x.compareCode);
		os.writeInt(x.compareIgnoreAccessCode);
		os.writeArrayObject(x.difference);
		if (os.longVersion >= 7000020005L)	{
			os.writeString(x.differenceAclStr);
		}
		os.writeArrayObject(x.intersection);
		if (os.longVersion >= 7000020005L)	{
			os.writeString(x.intersectionAclStr);
		}
		os.writeArrayObject(x.inverseDifference);
		if (os.longVersion >= 7000020005L)	{
			os.writeString(x.inverseDifferenceAclStr);
		}
		os.writeArrayObject(x.sum);
		if (os.longVersion >= 7000020005L)	{
			os.writeString(x.sumAclStr);
		}
	}
}
