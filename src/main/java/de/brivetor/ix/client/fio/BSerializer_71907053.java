/*
 * Serializes ImportOptions. conflictHandling goes out as its enum ordinal in an int, and
 * uploadStream goes out as a nested object. read turns the int back into a constant through
 * BEnumHelper.fromOrdinal over ConflictHandlingE.values(). The encoding therefore depends on the
 * declaration order of that enum's constants.
 */
package de.brivetor.ix.client.fio;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_71907053 extends BSerializer {
	public static final BSerializer instance = new BSerializer_71907053();

	public BSerializer_71907053() {
		super(71907053);
	}

	public BSerializer_71907053(int serId) {
		super(serId);
	}

	/**
	 * A null conflictHandling is written as 0, the same int as the first enum constant, so the two
	 * cannot be told apart on the wire. Reordering ConflictHandlingE changes which constant each
	 * stored int means.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final ImportOptions obj = (ImportOptions) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// enum
		bbuf.putInt( obj.conflictHandling!=null? obj.conflictHandling.ordinal() : 0);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.uploadStream, false, null);
	}

	/**
	 * Reads the ordinal int before uploadStream, matching the order used by write.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final ImportOptions obj = (ImportOptions) (objx != null ? objx : bin.onObjectCreated(new ImportOptions()));
		final BBufferBin bbuf = bin.bbuf;

		// enum
		obj.conflictHandling = BEnumHelper.fromOrdinal(ConflictHandlingE.values(), bbuf.getInt());

		// byps.BInputBin:readObj()
		obj.uploadStream = (java.io.InputStream) bin.readObj(false, null);

		return obj;
	}
}
