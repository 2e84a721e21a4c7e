/*
 * Serializes FindActivityProjectsInfo by handling the superclass fields first and then a single
 * projectName string, in the same order for read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindActivityProjectsInfo extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindActivityProjectsInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new FindActivityProjectsInfo[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		FindActivityProjectsInfo o = (FindActivityProjectsInfo) obj;
		// Values are matched by position alone, so any further field has to be placed at the same
		// position in both read and write.
		o.projectName = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		FindActivityProjectsInfo o = (FindActivityProjectsInfo) obj;
		os.writeString(o.projectName);
	}

}
