/*
 * Converts an array of Action to and from a length prefix followed by each element as a nested
 * object. read allocates the array at the stated size and registers it with the input before
 * reading elements, then fills it slot by slot.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.feed.Action;

public class BSerializer_433625553 extends BSerializer {
	public static final BSerializer instance = new BSerializer_433625553();
	public BSerializer_433625553() {
		super(433625553);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;		BBufferBin bbuf = bin.bbuf;
		int n = bbuf.getLength();
		// A length of 0 gives an empty array and reads nothing further.
		Action[] obj = new Action[n];
		bin.onObjectCreated(obj);
		for (int i = 0; i < obj.length; i++) {
			obj[i] = (Action) bin.readObj(false, null);
		}
		return obj;
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;		BBufferBin bbuf = bout.bbuf;
		Action[] obj = (Action[]) objBase;
		int n = obj.length;
		bbuf.putLength(n);
		for (int i = 0; i < obj.length; i++) {
			// Each slot, null or not, is handed to writeObj as is, and read stores whatever
			// readObj returns at the same index.
			bout.writeObj(obj[i], false, null);
		}
	}
}
