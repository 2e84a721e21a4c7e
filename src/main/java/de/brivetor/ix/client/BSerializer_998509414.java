/*
 * Serializes OcrResult on top of the parent BSerializer_175726414, which handles the inherited
 * members first. This class then appends eventId as a long, exception as a string, and exceptionID
 * as an int when _minVersion is at least 900000040000004. queryLanguages and recognizeFile follow
 * as nested objects. read repeats the parent call, the order and the version test.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_998509414 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_998509414();
	
	public BSerializer_998509414() {
		super(998509414);
	}

	public BSerializer_998509414(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		OcrResult obj = (OcrResult) _obj;
		super.write(obj, _out, _minVersion);
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bbuf.putLong(obj.eventId);
		_bbuf.putString(obj.exception);
		if (_minVersion >= 900000040000004L) {
			// At _minVersion 900000040000003 the int is not written and read does not expect it,
			// so queryLanguages follows exception directly.
			_bbuf.putInt(obj.exceptionID);
		}
		_bout.writeObj(obj.queryLanguages, false, null);
		_bout.writeObj(obj.recognizeFile, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		OcrResult obj = (OcrResult)((_obj != null) ? _obj : _bin.onObjectCreated(new OcrResult()));
		// obj is passed on, so the parent fills this same instance rather than creating another.
		super.read(obj, _in, _minVersion);
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.eventId = _bbuf.getLong();
		obj.exception = _bbuf.getString();
		if (_minVersion >= 900000040000004L) {
			obj.exceptionID = _bbuf.getInt();
		}
		obj.queryLanguages = (de.brivetor.ix.client.OcrResultQueryLanguages) _bin.readObj(false, null);
		obj.recognizeFile = (de.brivetor.ix.client.OcrResultRecognizeFile) _bin.readObj(false, null);
		return obj;
	}
}
