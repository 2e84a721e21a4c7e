/*
 * Reads and writes SordDetails values over IxDataStream after the superclass fields, mixing ints
 * and booleans in one fixed sequence. incomplete, limitedReleaseDocument and linked each have
 * their own longVersion threshold. The remaining seven fields always travel.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeSordDetails extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordDetails();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordDetails[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		SordDetails o = (SordDetails)obj;
   		o.archivingMode = is.readInt();
   		o.arcReplEnabled = is.readBoolean();
   		o.encryptionSet = is.readInt();
   		o.fulltext = is.readBoolean();
   		o.fulltextDone = is.readBoolean();
		// Example: a stream at longVersion 8000026001 reads incomplete and linked but not
		// limitedReleaseDocument, since 8000026001 is below 8000032007 and above 7000000046.
		if (is.longVersion>=8000026001L) o.incomplete = is.readBoolean();
		if (is.longVersion>=8000032007L) o.limitedReleaseDocument = is.readBoolean();
		if (is.longVersion>=7000000046L) o.linked = is.readBoolean();
   		o.replRoot = is.readBoolean();
   		o.sortOrder = is.readInt();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		SordDetails o = (SordDetails)obj;
   		os.writeInt(o.archivingMode);
   		os.writeBoolean(o.arcReplEnabled);
   		os.writeInt(o.encryptionSet);
   		os.writeBoolean(o.fulltext);
   		os.writeBoolean(o.fulltextDone);
		// Each test here must use the same threshold as in read. The three thresholds differ and
		// are not in ascending order, so they cannot be merged into one check.
		if (os.longVersion>=8000026001L) os.writeBoolean(o.incomplete);
		if (os.longVersion>=8000032007L) os.writeBoolean(o.limitedReleaseDocument);
		if (os.longVersion>=7000000046L) os.writeBoolean(o.linked);
   		os.writeBoolean(o.replRoot);
   		os.writeInt(o.sortOrder);
	}
}
