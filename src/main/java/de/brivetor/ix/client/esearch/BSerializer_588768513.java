/*
 * Writes and reads ESearchParams: three plain values go straight into the buffer, an int, the
 * query string and a long, followed by the query operator as an object.
 */
package de.brivetor.ix.client.esearch;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.QueryOperator;

public class BSerializer_588768513 extends BSerializer {

	public final static BSerializer instance = new BSerializer_588768513();

	public BSerializer_588768513() {
		super(588768513);
	}

	public BSerializer_588768513(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ESearchParams obj = (ESearchParams) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		// Buffer fields come before the object field; read takes inclDeleted, query, searchIn and
		// queryOperator in this same order.
		bbuf.putInt(obj.inclDeleted);
		bbuf.putString(obj.query);
		bbuf.putLong(obj.searchIn);
		bout.writeObj(obj.queryOperator, false, null);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESearchParams obj;
		obj = (ESearchParams) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESearchParams()));

		BBufferBin bbuf = bin.bbuf;

		obj.inclDeleted = bbuf.getInt();
		obj.query = bbuf.getString();
		obj.searchIn = bbuf.getLong();
		// The operator comes back through readObj and is cast to QueryOperator.
		obj.queryOperator = (QueryOperator) bin.readObj(false, null);

		return obj;
	}

}
