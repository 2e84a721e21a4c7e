/*
 * Serializes ProcessInfo values for IxDataStream. createObject and createArray supply empty
 * instances and arrays. read fills a ProcessInfo from an input stream, and write emits the same
 * fields to an output stream. Both methods handle the superclass fields first, then the
 * ProcessInfo fields in one fixed sequence that must stay identical on both sides. Several fields
 * travel only when the stream's longVersion reaches a threshold, so read and write must test the
 * same threshold for each field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeProcessInfo extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new ProcessInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ProcessInfo[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		// Superclass fields come first on the wire; dropping this call would shift every field
		// after it.
		super.read(is, obj);
		ProcessInfo o = (ProcessInfo)obj;
   		o.delStatus = is.readInt();
   		o.desc = is.readString();
   		o.errorMode = is.readInt();
		// Example: a stream at longVersion 7000000000 skips forceOperation and inclReferences but
		// reads procCountElem and procFulltext, since 7000000000 is at least 6000099. Skipped
		// fields keep whatever value the object already had.
		if (is.longVersion>=7000000038L) o.forceOperation = is.readBoolean();
   		o.ignoreDocuments = is.readBoolean();
   		o.ignoreStructures = is.readBoolean();
		if (is.longVersion>=8000000004L) o.inclReferences = is.readBoolean();
   		o.lockZ = (LockZ)is.readObject();
   		o.procAcl = (ProcessAcl)is.readObject();
		if (is.longVersion>=7000020001L) o.procCopyElements = (ProcessCopyElements)is.readObject();
		if (is.longVersion>=7000000000L) o.procCountElem = (ProcessCountElements)is.readObject();
		if (is.longVersion>=6000099L) o.procFulltext = (ProcessFulltext)is.readObject();
		if (is.longVersion>=7000000045L) o.procMoveDocumentsToStoragePath = (ProcessMoveDocumentsToStoragePath)is.readObject();
   		o.procMsgMax = is.readInt();
   		o.procMsgs = is.readArrayString();
   		o.procReplSet = (ProcessReplSet)is.readObject();
   		o.procScript = (ProcessScript)is.readObject();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		ProcessInfo o = (ProcessInfo)obj;
   		os.writeInt(o.delStatus);
   		os.writeString(o.desc);
   		os.writeInt(o.errorMode);
		// These version tests mirror those in read one for one; changing a threshold on only one
		// side puts the stream out of step from that field on.
		if (os.longVersion>=7000000038L) os.writeBoolean(o.forceOperation);
   		os.writeBoolean(o.ignoreDocuments);
   		os.writeBoolean(o.ignoreStructures);
		if (os.longVersion>=8000000004L) os.writeBoolean(o.inclReferences);
   		os.writeObject(o.lockZ);
   		os.writeObject(o.procAcl);
		if (os.longVersion>=7000020001L) os.writeObject(o.procCopyElements);
		if (os.longVersion>=7000000000L) os.writeObject(o.procCountElem);
		if (os.longVersion>=6000099L) os.writeObject(o.procFulltext);
		if (os.longVersion>=7000000045L) os.writeObject(o.procMoveDocumentsToStoragePath);
   		os.writeInt(o.procMsgMax);
   		os.writeArrayString(o.procMsgs);
   		os.writeObject(o.procReplSet);
   		os.writeObject(o.procScript);
	}
}
