/*
 * Writes and reads FindByESearch, which holds two objects, the search options and the search
 * parameters, each sent through the stream's object methods rather than the raw buffer.
 */
package de.brivetor.ix.client.esearch;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1449016732 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1449016732();

	public BSerializer_1449016732() {
		super(1449016732);
	}

	public BSerializer_1449016732(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		FindByESearch obj = (FindByESearch) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		// searchOptions must go before searchParams; read takes them back in the same order and
		// casts each result.
		bout.writeObj(obj.searchOptions, false, null);
		bout.writeObj(obj.searchParams, false, null);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		FindByESearch obj;
		// An instance already passed in obj0 is filled; otherwise a new one is made and passed
		// through onObjectCreated.
		obj = (FindByESearch) ((obj0 != null) ? obj0 : bin.onObjectCreated(new FindByESearch()));

		BBufferBin bbuf = bin.bbuf;

		obj.searchOptions = (ESearchOptions) bin.readObj(false, null);
		obj.searchParams = (ESearchParams) bin.readObj(false, null);

		return obj;
	}

}
