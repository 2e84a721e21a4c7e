/*
 * Converts a NavigationInfo to and from an IxDataStream: the parent's data, then ignoreDocuments,
 * the ints maxCount, maxDepth and maxSiblings, and finally the string array startIDs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNavigationInfo extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new NavigationInfo();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new NavigationInfo[size];
	}
	
	/**
	 * The three ints come in a fixed order that write mirrors. Swapping any two on one side would
	 * silently exchange the limits, for example maxDepth into maxCount.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		NavigationInfo o = (NavigationInfo) obj;
		o.ignoreDocuments = is.readBoolean();
		o.maxCount = is.readInt();
		o.maxDepth = is.readInt();
		o.maxSiblings = is.readInt();
		o.startIDs = is.readArrayString();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		NavigationInfo o = (NavigationInfo) obj;
		os.writeBoolean(o.ignoreDocuments);
		os.writeInt(o.maxCount);
		os.writeInt(o.maxDepth);
		os.writeInt(o.maxSiblings);
		os.writeArrayString(o.startIDs);
	}
	
}
