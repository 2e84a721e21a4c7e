/*
 * Serializes DocMaskDetails through an IxDataStream after the superclass's fields, gating
 * later-added flags on the stream's longVersion. read and write list the same fields in the same
 * order with the same thresholds. Changing either method alone desynchronizes the stream for all
 * values that follow.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskDetails extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new DocMaskDetails();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new DocMaskDetails[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		DocMaskDetails o = (DocMaskDetails) obj;
		o.archivingMode = is.readInt();
		// Both createIndex flags share the threshold 6000098L, which is lower than the others. A
		// stream at exactly 6000098L carries these two booleans but neither folderMask
		// (7000000000L) nor releaseDocument (8000032007L).
		if (is.longVersion >= 6000098L) {
			o.createIndexPath = is.readBoolean();
		}
		if (is.longVersion >= 6000098L) {
			o.createIndexReferencesPaths = is.readBoolean();
		}
		o.documentMask = is.readBoolean();
		o.encryptionSet = is.readInt();
		if (is.longVersion >= 7000000000L) {
			o.folderMask = is.readBoolean();
		}
		o.fulltext = is.readBoolean();
		if (is.longVersion >= 8000032007L) {
			o.releaseDocument = is.readBoolean();
		}
		o.searchMask = is.readBoolean();
		o.sortOrder = is.readInt();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		DocMaskDetails o = (DocMaskDetails) obj;
		os.writeInt(o.archivingMode);
		if (os.longVersion >= 6000098L) {
			os.writeBoolean(o.createIndexPath);
		}
		if (os.longVersion >= 6000098L) {
			os.writeBoolean(o.createIndexReferencesPaths);
		}
		os.writeBoolean(o.documentMask);
		os.writeInt(o.encryptionSet);
		if (os.longVersion >= 7000000000L) {
			os.writeBoolean(o.folderMask);
		}
		os.writeBoolean(o.fulltext);
		if (os.longVersion >= 8000032007L) {
			os.writeBoolean(o.releaseDocument);
		}
		os.writeBoolean(o.searchMask);
		os.writeInt(o.sortOrder);
	}

}
