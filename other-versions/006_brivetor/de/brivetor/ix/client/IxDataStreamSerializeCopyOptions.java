/*
 * Serializes CopyOptions directly, with no superclass step: four booleans, an int parent id and a
 * target name, in the same order for read and write and at every stream version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamSerializeCopyOptions implements IxDataStream.Serialize	{

	public Object createObject() throws InstantiationException, IllegalAccessException	{
		return new CopyOptions();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException	{
		return new CopyOptions[size];
	}
	
	/**
	 * o must be a CopyOptions, normally one from createObject; any other type throws
	 * ClassCastException at the cast.
	 */
	public void read(IxDataStream.Input is, Object o) throws java.io.IOException	{
		CopyOptions x = (CopyOptions)o;
		x.copyOnlyBaseElement = is.readBoolean();
		x.copyStructuresAndDocuments = is.readBoolean();
		x.keepCurrentNotes = is.readBoolean();
		x.keepOriginalOwner = is.readBoolean();
		x.newParentId = is.readInt();
		x.targetName = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object o) throws java.io.IOException	{
		CopyOptions x = (CopyOptions)o;
		// Field order here must mirror read, since values are written without names or tags.
		os.writeBoolean(x.copyOnlyBaseElement);
		os.writeBoolean(x.copyStructuresAndDocuments);
		os.writeBoolean(x.keepCurrentNotes);
		os.writeBoolean(x.keepOriginalOwner);
		os.writeInt(x.newParentId);
		os.writeString(x.targetName);
	}
}
