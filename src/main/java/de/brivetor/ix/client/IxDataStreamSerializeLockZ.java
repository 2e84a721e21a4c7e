/*
 * Converts a LockZ to and from an IxDataStream as the parent's data followed by the single long
 * bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLockZ extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LockZ();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LockZ[size];
	}
	
	/**
	 * The parent's values come first on both sides, so bset is always read from the position right
	 * after them.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		LockZ o = (LockZ) obj;
		o.bset = is.readLong();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		LockZ o = (LockZ) obj;
		os.writeLong(o.bset);
	}
	
}
