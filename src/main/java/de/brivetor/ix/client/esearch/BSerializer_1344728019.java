/*
 * Writes and reads DocumentOptions: the parent serializer's part comes first, then the folder id,
 * three flags and the sort order as an enum ordinal, and read consumes them in exactly that order.
 */
package de.brivetor.ix.client.esearch;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1344728019 extends BSerializer_1238921817 {

	public final static BSerializer instance = new BSerializer_1344728019();

	public BSerializer_1344728019() {
		super(1344728019);
	}

	public BSerializer_1344728019(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		DocumentOptions obj = (DocumentOptions) obj0;
		// Parent fields go first so that read, which also calls super.read before its own fields,
		// stays aligned with the bytes written here.
		super.write(obj, bout0, lVersion);
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putInt(obj.currentFolderId);
		bbuf.putBoolean(obj.highlightedText);
		bbuf.putBoolean(obj.relevance);
		bbuf.putBoolean(obj.resultField);
		// A null sort is written as ordinal 0, so on the wire it cannot be told apart from the
		// constant with ordinal 0.
		bbuf.putInt((obj.sort != null) ? obj.sort.ordinal() : 0);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		DocumentOptions obj;
		obj = (DocumentOptions) ((obj0 != null) ? obj0 : bin.onObjectCreated(new DocumentOptions()));

		super.read(obj, bin, lVersion);

		BBufferBin bbuf = bin.bbuf;

		obj.currentFolderId = bbuf.getInt();
		obj.highlightedText = bbuf.getBoolean();
		obj.relevance = bbuf.getBoolean();
		obj.resultField = bbuf.getBoolean();
		obj.sort = BEnumHelper.fromOrdinal(ESearchOrderE.values(), bbuf.getInt());

		return obj;
	}

}
