/*
 * Reads and writes StoreInfo values over IxDataStream after the superclass fields, in one fixed
 * sequence that mixes strings, ints and a boolean. fulltextDir and previewDir travel only when
 * longVersion is at least 8000010001; the other eight fields always do.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/** Serialization helper*/
public class IxDataStreamSerializeStoreInfo extends IxDataStreamSerializeValueClass
{
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new StoreInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new StoreInfo[size];
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		StoreInfo o = (StoreInfo)obj;
   		o.createDateISO = is.readString();
   		o.dir = is.readString();
   		o.flags = is.readInt();
		// The two gated strings are not adjacent. At longVersion 8000010000, read goes flags, id,
		// name, scatter; at 8000010001 it goes flags, fulltextDir, id, name, previewDir, scatter.
		if (is.longVersion>=8000010001L) o.fulltextDir = is.readString();
   		o.id = is.readInt();
   		o.name = is.readString();
		if (is.longVersion>=8000010001L) o.previewDir = is.readString();
   		o.scatter = is.readInt();
   		o.stdPath = is.readBoolean();
   		o.updateDateISO = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		StoreInfo o = (StoreInfo)obj;
   		os.writeString(o.createDateISO);
   		os.writeString(o.dir);
   		os.writeInt(o.flags);
		if (os.longVersion>=8000010001L) os.writeString(o.fulltextDir);
   		os.writeInt(o.id);
   		os.writeString(o.name);
		if (os.longVersion>=8000010001L) os.writeString(o.previewDir);
   		os.writeInt(o.scatter);
   		os.writeBoolean(o.stdPath);
   		os.writeString(o.updateDateISO);
	}
}
