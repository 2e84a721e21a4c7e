/*
 * Serializes NotifyServerInfo objects over an IxDataStream as the base part followed by two ints,
 * ocrCount and scanCount, in that order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNotifyServerInfo extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new NotifyServerInfo();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new NotifyServerInfo[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		NotifyServerInfo o = (NotifyServerInfo)obj;
		// ocrCount must come before scanCount here exactly as in write, or the two counts would
		// swap.
		o.ocrCount = is.readInt();
		o.scanCount = is.readInt();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		NotifyServerInfo o = (NotifyServerInfo)obj;
		os.writeInt(o.ocrCount);
		os.writeInt(o.scanCount);
	}

}
