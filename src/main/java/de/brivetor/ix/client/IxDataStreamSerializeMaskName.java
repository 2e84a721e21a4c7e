/*
 * Serializes MaskName objects over an IxDataStream, base part first, with four of the fields gated
 * by separate longVersion thresholds. Each field, gated or not, keeps its alphabetical slot, and
 * read and write test identical thresholds. For a stream at 7000000004, access and barcodeMask are
 * skipped. Then documentMask, folderMask, guid, id, name and searchMask follow.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMaskName extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MaskName();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MaskName[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MaskName o = (MaskName)obj;
		// access needs at least 7000000042 and barcodeMask at least 8000036001. A skipped field is
		// not assigned here.
		if(is.longVersion >= 7000000042L) {
			o.access = is.readInt();
		}
		if(is.longVersion >= 8000036001L) {
			o.barcodeMask = is.readBoolean();
		}
		o.documentMask = is.readBoolean();
		// folderMask needs at least 7000000000 and guid at least 7000000004. On a stream below
		// 7000000000, id follows documentMask directly.
		if(is.longVersion >= 7000000000L) {
			o.folderMask = is.readBoolean();
		}
		if(is.longVersion >= 7000000004L) {
			o.guid = is.readString();
		}
		o.id = is.readInt();
		o.name = is.readString();
		o.searchMask = is.readBoolean();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MaskName o = (MaskName)obj;
		if(os.longVersion >= 7000000042L) {
			os.writeInt(o.access);
		}
		if(os.longVersion >= 8000036001L) {
			os.writeBoolean(o.barcodeMask);
		}
		os.writeBoolean(o.documentMask);
		if(os.longVersion >= 7000000000L) {
			os.writeBoolean(o.folderMask);
		}
		if(os.longVersion >= 7000000004L) {
			os.writeString(o.guid);
		}
		os.writeInt(o.id);
		os.writeString(o.name);
		os.writeBoolean(o.searchMask);
	}

}
