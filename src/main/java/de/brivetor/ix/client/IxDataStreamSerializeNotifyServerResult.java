/*
 * Serializes NotifyServerResult objects over an IxDataStream. read and write only delegate to
 * IxDataStreamSerializeValueClass, so the wire form is the base part alone.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNotifyServerResult extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new NotifyServerResult();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new NotifyServerResult[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		// The cast makes a wrongly typed obj fail with ClassCastException after the base part has
		// been processed.
		NotifyServerResult o = (NotifyServerResult)obj;
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		NotifyServerResult o = (NotifyServerResult)obj;
	}

}
