/*
 * Serializes MaskName in three parts: the superclass fields first, then four fields written for
 * every version, then a chain of nested version tests that each add one field. Each inner test
 * sits inside the previous one, so a field appears only if every lower threshold is also met. read
 * copies the same nesting, so both sides agree on which fields exist.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_458953805 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_458953805();

	public BSerializer_458953805() {
		super(458953805);
	}

	public BSerializer_458953805(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		MaskName p = (MaskName) v;
		super.write(p, _out_, _version_);
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		buf.putBoolean(p.documentMask);
		buf.putInt(p.id);
		buf.putString(p.name);
		buf.putBoolean(p.searchMask);
		// Example: at version 700000000000004, folderMask and guid are written but access is not,
		// since 700000000000004 is below 700000000000042.
		if (_version_ >= 700000000000000l) {
			buf.putBoolean(p.folderMask);
			if (_version_ >= 700000000000004l) {
				buf.putString(p.guid);
				if (_version_ >= 700000000000042l) {
					buf.putInt(p.access);
					if (_version_ >= 800000036000001l) {
						buf.putBoolean(p.barcodeMask);

						if (_version_ >= 900000022000007l) {
							buf.putString(p.nameTranslationKey);
						}
					}
				}
			}
		}
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		MaskName p = (MaskName) (v != null ? v : in.onObjectCreated(new MaskName()));
		super.read(p, in, _version_);
		BBufferBin buf = in.bbuf;

		p.documentMask = buf.getBoolean();
		p.id = buf.getInt();
		p.name = buf.getString();
		p.searchMask = buf.getBoolean();
		// Fields past a failed test are left untouched on p, so a new MaskName keeps whatever
		// values it was created with.
		if (_version_ >= 700000000000000l) {
			p.folderMask = buf.getBoolean();
			if (_version_ >= 700000000000004l) {
				p.guid = buf.getString();
				if (_version_ >= 700000000000042l) {
					p.access = buf.getInt();
					if (_version_ >= 800000036000001l) {
						p.barcodeMask = buf.getBoolean();
						if (_version_ >= 900000022000007l) {
							p.nameTranslationKey = buf.getString();
						}
					}
				}
			}

		}
		return p;
	}
}
