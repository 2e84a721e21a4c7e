/*
 * Serializes FindBackgroundThreadOptions over an IxDataStream with no version gating. After the
 * superclass fields come the two date strings, the guids array, three inclusion flags, sortOrder
 * and the userInfo array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindBackgroundThreadOptions extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindBackgroundThreadOptions();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new FindBackgroundThreadOptions[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		FindBackgroundThreadOptions o = (FindBackgroundThreadOptions) obj;
		o.dateAfter = is.readString();
		o.dateBefore = is.readString();
		o.guids = is.readArrayString();
		o.inclActiveJobs = is.readBoolean();
		o.inclFinishedJobs = is.readBoolean();
		o.inclFullInfo = is.readBoolean();
		o.sortOrder = is.readInt();
		// userInfo comes back from readArrayObject and is cast to UserInfo[], mirroring
		// writeArrayObject in write. A different array type on the stream makes the cast throw
		// ClassCastException.
		o.userInfo = (UserInfo[]) (UserInfo[]) is.readArrayObject();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		FindBackgroundThreadOptions o = (FindBackgroundThreadOptions) obj;
		os.writeString(o.dateAfter);
		os.writeString(o.dateBefore);
		os.writeArrayString(o.guids);
		os.writeBoolean(o.inclActiveJobs);
		os.writeBoolean(o.inclFinishedJobs);
		os.writeBoolean(o.inclFullInfo);
		os.writeInt(o.sortOrder);
		os.writeArrayObject(o.userInfo);
	}

}
