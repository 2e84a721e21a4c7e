/*
 * Serializes ExportExtOptions over an IxDataStream after the superclass fields, with every field
 * unconditional: the date range, the export flags, the mask and source lists, searchId and
 * srcType. Because no field depends on longVersion, every peer exchanges the same sequence.
 * Inserting a field anywhere changes the layout that existing readers expect.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeExportExtOptions extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new ExportExtOptions();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new ExportExtOptions[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		ExportExtOptions o = (ExportExtOptions) obj;
		o.dateEndIso = is.readString();
		o.dateStartIso = is.readString();
		o.dateType = is.readInt();
		// The six export booleans are consecutive. Swapping two of them in only read or only write
		// would silently exchange their values instead of failing.
		o.exportAttachments = is.readBoolean();
		o.exportDocs = is.readBoolean();
		o.exportDocsVersions = is.readBoolean();
		o.exportEncrytedDocs = is.readBoolean();
		o.exportKeywords = is.readBoolean();
		o.exportReminders = is.readBoolean();
		o.masksList = is.readArrayString();
		o.replaceRefWithOriginal = is.readBoolean();
		o.searchId = is.readString();
		o.srcList = is.readArrayString();
		o.srcType = is.readInt();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		ExportExtOptions o = (ExportExtOptions) obj;
		os.writeString(o.dateEndIso);
		os.writeString(o.dateStartIso);
		os.writeInt(o.dateType);
		os.writeBoolean(o.exportAttachments);
		os.writeBoolean(o.exportDocs);
		os.writeBoolean(o.exportDocsVersions);
		os.writeBoolean(o.exportEncrytedDocs);
		os.writeBoolean(o.exportKeywords);
		os.writeBoolean(o.exportReminders);
		os.writeArrayString(o.masksList);
		os.writeBoolean(o.replaceRefWithOriginal);
		os.writeString(o.searchId);
		os.writeArrayString(o.srcList);
		os.writeInt(o.srcType);
	}

}
