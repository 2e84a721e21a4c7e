/*
 * Serializes FindByIndex objects to and from an IxDataStream, placing its fields after the
 * superclass's fields in one fixed order. read and write must visit the same fields in the same
 * order under the same longVersion checks. The stream carries no field names, so any mismatch
 * shifts every later value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByIndex extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindByIndex();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new FindByIndex[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		FindByIndex o = (FindByIndex) obj;
		// Optional fields depend on the stream's longVersion. At 7000000035L, acl and exactName
		// are transferred, while kind (8000030003L) and pathId (7000000045L) are skipped and keep
		// their current values on read.
		if (is.longVersion >= 7000000010L) {
			o.acl = is.readString();
		}
		o.delDateIso = is.readString();
		o.desc = is.readString();
		if (is.longVersion >= 7000000035L) {
			o.exactName = is.readBoolean();
		}
		o.iDateIso = is.readString();
		if (is.longVersion >= 8000030003L) {
			o.kind = is.readString();
		}
		o.maskId = is.readString();
		o.name = is.readString();
		o.objKeys = (ObjKey[]) (ObjKey[]) is.readArrayObject();
		o.ownerId = is.readString();
		if (is.longVersion >= 7000000045L) {
			o.pathId = is.readString();
		}
		o.xDateIso = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		FindByIndex o = (FindByIndex) obj;
		if (os.longVersion >= 7000000010L) {
			os.writeString(o.acl);
		}
		os.writeString(o.delDateIso);
		os.writeString(o.desc);
		if (os.longVersion >= 7000000035L) {
			os.writeBoolean(o.exactName);
		}
		os.writeString(o.iDateIso);
		if (os.longVersion >= 8000030003L) {
			os.writeString(o.kind);
		}
		os.writeString(o.maskId);
		os.writeString(o.name);
		os.writeArrayObject(o.objKeys);
		os.writeString(o.ownerId);
		if (os.longVersion >= 7000000045L) {
			os.writeString(o.pathId);
		}
		os.writeString(o.xDateIso);
	}

}
