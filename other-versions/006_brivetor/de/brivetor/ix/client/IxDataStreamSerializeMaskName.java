/*
 * Converts a MaskName to and from an IxDataStream, sending access, folderMask and guid only when
 * the stream's longVersion reaches each field's threshold. A stream with a lower longVersion
 * therefore carries fewer values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMaskName extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MaskName();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MaskName[size];
	}
	
	/**
	 * Each threshold test must use the same constant as write. For example, a stream at
	 * longVersion 7000000004 reads folderMask and guid but not access, so access keeps whatever
	 * value obj already held.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MaskName o = (MaskName) obj;
		if (is.longVersion >= 7000000042L)
			o.access = is.readInt();
		o.documentMask = is.readBoolean();
		if (is.longVersion >= 7000000000L)
			o.folderMask = is.readBoolean();
		if (is.longVersion >= 7000000004L)
			o.guid = is.readString();
		o.id = is.readInt();
		o.name = is.readString();
		o.searchMask = is.readBoolean();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MaskName o = (MaskName) obj;
		if (os.longVersion >= 7000000042L)
			os.writeInt(o.access);
		os.writeBoolean(o.documentMask);
		if (os.longVersion >= 7000000000L)
			os.writeBoolean(o.folderMask);
		if (os.longVersion >= 7000000004L)
			os.writeString(o.guid);
		os.writeInt(o.id);
		os.writeString(o.name);
		os.writeBoolean(o.searchMask);
	}
	
}
