/*
 * Reads and writes FindOptions over an IxDataStream in a fixed field sequence after the
 * superclass's fields. Each field added later is guarded by a longVersion threshold, and read and
 * write carry identical guards so both ends agree on which values are present. The nested lockZ,
 * replSet and searchMode values go through readObject/writeObject, and their results are cast to
 * the declared types.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindOptions extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindOptions();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new FindOptions[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		FindOptions o = (FindOptions) obj;
		o.escapeChar = is.readString();
		o.evalCount = is.readBoolean();
		// Take longVersion 7000022003L as an example. onlyDeleted, TStamp and wildcards are in the
		// stream, but excludeSummary, lockZ and searchLifetimeSeconds are absent and keep their
		// current values.
		if (is.longVersion >= 8000026000L) {
			o.excludeSummary = is.readBoolean();
		}
		o.inclDeleted = is.readBoolean();
		if (is.longVersion >= 7000022004L) {
			o.lockZ = (LockZ) is.readObject();
		}
		o.objIds = is.readArrayString();
		if (is.longVersion >= 7000000022L) {
			o.onlyDeleted = is.readBoolean();
		}
		o.orderBy = is.readString();
		o.rangeDelimiter = is.readString();
		o.replSet = (ReplSet) is.readObject();
		// reserved is transferred as a long with no version check, so it always occupies its slot
		// between replSet and searchId.
		o.reserved = is.readLong();
		o.searchId = is.readString();
		if (is.longVersion >= 8000026000L) {
			o.searchLifetimeSeconds = is.readInt();
		}
		o.searchMode = (SearchModeZ) is.readObject();
		o.sortOrder = is.readInt();
		o.timeoutSeconds = is.readInt();
		o.totalCount = is.readInt();
		if (is.longVersion >= 7000006001L) {
			o.TStamp = is.readString();
		}
		if (is.longVersion >= 7000022002L) {
			o.wildcards = is.readString();
		}
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		FindOptions o = (FindOptions) obj;
		os.writeString(o.escapeChar);
		os.writeBoolean(o.evalCount);
		if (os.longVersion >= 8000026000L) {
			os.writeBoolean(o.excludeSummary);
		}
		os.writeBoolean(o.inclDeleted);
		if (os.longVersion >= 7000022004L) {
			os.writeObject(o.lockZ);
		}
		os.writeArrayString(o.objIds);
		if (os.longVersion >= 7000000022L) {
			os.writeBoolean(o.onlyDeleted);
		}
		os.writeString(o.orderBy);
		os.writeString(o.rangeDelimiter);
		os.writeObject(o.replSet);
		os.writeLong(o.reserved);
		os.writeString(o.searchId);
		if (os.longVersion >= 8000026000L) {
			os.writeInt(o.searchLifetimeSeconds);
		}
		os.writeObject(o.searchMode);
		os.writeInt(o.sortOrder);
		os.writeInt(o.timeoutSeconds);
		os.writeInt(o.totalCount);
		if (os.longVersion >= 7000006001L) {
			os.writeString(o.TStamp);
		}
		if (os.longVersion >= 7000022002L) {
			os.writeString(o.wildcards);
		}
	}

}
