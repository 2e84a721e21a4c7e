/*
 * Writes and reads CompletionOptions as the parent serializer's part, then the return type as an
 * enum ordinal, then the completion field as a QueryFilter object.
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

import de.brivetor.ix.client.esearch.query.FieldTypeE;
import de.brivetor.ix.client.esearch.query.QueryFilter;

public class BSerializer_830631077 extends BSerializer_1238921817 {

	public final static BSerializer instance = new BSerializer_830631077();

	public BSerializer_830631077() {
		super(830631077);
	}

	public BSerializer_830631077(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		CompletionOptions obj = (CompletionOptions) obj0;
		super.write(obj, bout0, lVersion);
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		// A null returnType is written as 0, the same value as the FieldTypeE constant with
		// ordinal 0, so the reader cannot tell the two apart.
		bbuf.putInt((obj.returnType != null) ? obj.returnType.ordinal() : 0);
		bout.writeObj(obj.completionField, false, null);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		CompletionOptions obj;
		obj = (CompletionOptions) ((obj0 != null) ? obj0 : bin.onObjectCreated(new CompletionOptions()));

		super.read(obj, bin, lVersion);

		BBufferBin bbuf = bin.bbuf;

		// The ordinal is mapped back through FieldTypeE.values(), so the order of that enum's
		// constants must be the same on both sides.
		obj.returnType = BEnumHelper.fromOrdinal(FieldTypeE.values(), bbuf.getInt());
		obj.completionField = (QueryFilter) bin.readObj(false, null);

		return obj;
	}

}
