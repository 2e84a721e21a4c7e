/*
 * Serializes DocMaskLineTemplateC on top of its parent BSerializer_96404005. The parent writes and
 * reads the inherited members first. This class then adds lnAcl as an int, but only when
 * _minVersion is at least 700000000000006.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_984407269 extends BSerializer_96404005 {

	public static final BSerializer instance = new BSerializer_984407269();
	
	public BSerializer_984407269() {
		super(984407269);
	}

	public BSerializer_984407269(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		DocMaskLineTemplateC obj = (DocMaskLineTemplateC) _obj;
		super.write(obj, _out, _minVersion);
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		if (_minVersion >= 700000000000006L) {
			// With _minVersion 700000000000005 the int is left out; with 700000000000006 or higher
			// it is present. read applies the same test, so both sides agree.
			_bbuf.putInt(obj.lnAcl);
		}
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		DocMaskLineTemplateC obj = (DocMaskLineTemplateC)((_obj != null) ? _obj : _bin.onObjectCreated(new DocMaskLineTemplateC()));
		// The obj created here is handed to the parent, so the parent fills the inherited fields
		// on this instance.
		super.read(obj, _in, _minVersion);
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		if (_minVersion >= 700000000000006L) {
			obj.lnAcl = _bbuf.getInt();
		}
		return obj;
	}
}
