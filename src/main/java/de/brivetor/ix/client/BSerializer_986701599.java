/*
 * Serializes FindTranslateTermInfo. It writes the boolean inclDeleted, then inclToBeTranslated
 * only when _minVersion is at least 700000000000031, then langs and terms as string arrays through
 * BSerializer_1888107655. read mirrors the order and the version test.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_986701599 extends BSerializer {

	public static final BSerializer instance = new BSerializer_986701599();
	
	public BSerializer_986701599() {
		super(986701599);
	}

	public BSerializer_986701599(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		FindTranslateTermInfo obj = (FindTranslateTermInfo) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bbuf.putBoolean(obj.inclDeleted);
		if (_minVersion >= 700000000000031L) {
			// At _minVersion 700000000000030 this flag is skipped, so langs starts right after
			// inclDeleted. read skips it the same way and leaves the field unassigned.
			_bbuf.putBoolean(obj.inclToBeTranslated);
		}
		// Both arrays pass true as writeObj's second argument, and read passes true as well; the
		// flag must match on both sides.
		_bout.writeObj(obj.langs, true, BSerializer_1888107655.instance);
		_bout.writeObj(obj.terms, true, BSerializer_1888107655.instance);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		FindTranslateTermInfo obj = (FindTranslateTermInfo)((_obj != null) ? _obj : _bin.onObjectCreated(new FindTranslateTermInfo()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.inclDeleted = _bbuf.getBoolean();
		if (_minVersion >= 700000000000031L) {
			obj.inclToBeTranslated = _bbuf.getBoolean();
		}
		obj.langs = (java.lang.String[]) _bin.readObj(true, BSerializer_1888107655.instance);
		obj.terms = (java.lang.String[]) _bin.readObj(true, BSerializer_1888107655.instance);
		return obj;
	}
}
