/*
 * Serializes ActivityOption after its inherited value-class fields: an int id, a keywords string
 * array, then booleans and the name, in a fixed order that read and write share.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityOption extends IxDataStreamSerializeValueClass
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new ActivityOption();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityOption[size];
	}

	/**
	 * Reads id, keywords, mandatory, name and four further flags; name sits between two booleans,
	 * so that position must be kept when fields are added.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		ActivityOption o = (ActivityOption) obj;
		o.id = is.readInt();
		o.keywords = is.readArrayString();
		o.mandatory = is.readBoolean();
		o.name = is.readString();
		o.onlyKeyword = is.readBoolean();
		o.readOnly = is.readBoolean();
		o.sorted = is.readBoolean();
		o.stamp = is.readBoolean();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		ActivityOption o = (ActivityOption) obj;
		os.writeInt(o.id);
		os.writeArrayString(o.keywords);
		os.writeBoolean(o.mandatory);
		os.writeString(o.name);
		os.writeBoolean(o.onlyKeyword);
		os.writeBoolean(o.readOnly);
		os.writeBoolean(o.sorted);
		os.writeBoolean(o.stamp);
	}
}
