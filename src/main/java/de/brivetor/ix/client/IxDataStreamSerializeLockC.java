/*
 * Pairs LockC with a serializer whose read and write exchange no values and call no parent, so a
 * LockC adds nothing to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLockC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LockC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LockC[size];
	}
	
	/**
	 * Only the cast runs here; it rejects any obj that is not a LockC with ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		LockC o = (LockC) obj;
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		LockC o = (LockC) obj;
	}
	
}
