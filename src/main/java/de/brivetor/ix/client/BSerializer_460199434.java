/*
 * Serializes Activity after the fields of BSerializer_175726414. It writes a fixed run of strings
 * and ints, TStamp through ud9, for any version, then transId, objId, objType and TStampSync
 * behind nested version tests. read takes the fields back one by one in exactly this order,
 * because nothing here writes field names and each value is found only by its position.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_460199434 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_460199434();

	public BSerializer_460199434() {
		super(460199434);
	}

	public BSerializer_460199434(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		Activity p = (Activity) v;
		super.write(p, _out_, _version_);
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		buf.putString(p.TStamp);
		buf.putString(p.backAt);
		buf.putString(p.backMode);
		buf.putString(p.comment);
		buf.putString(p.destination);
		buf.putString(p.dueDateIso);
		buf.putString(p.fileName);
		buf.putString(p.guid);
		buf.putString(p.name);
		buf.putString(p.objGuid);
		// prio, receiverId and senderId are ints among strings. Swapping any of them with a string
		// field on one side only would garble every later value.
		buf.putInt(p.prio);
		buf.putString(p.project);
		buf.putInt(p.receiverId);
		buf.putString(p.receiverName);
		buf.putString(p.revVers);
		buf.putInt(p.senderId);
		buf.putString(p.senderName);
		buf.putString(p.sentAtIso);
		buf.putString(p.sentMode);
		buf.putString(p.ud0);
		buf.putString(p.ud1);
		buf.putString(p.ud2);
		buf.putString(p.ud3);
		buf.putString(p.ud4);
		buf.putString(p.ud5);
		buf.putString(p.ud6);
		buf.putString(p.ud7);
		buf.putString(p.ud8);
		buf.putString(p.ud9);

		// Example: at version 800000012000001 only transId is added. objId and objType also need
		// 800000018000001, and TStampSync needs 900990009000001 as well.
		if (_version_ >= 800000012000001l) {
			buf.putString(p.transId);

			if (_version_ >= 800000018000001l) {
				buf.putInt(p.objId);
				buf.putInt(p.objType);
				if (_version_ >= 900990009000001l) {
					buf.putString(p.TStampSync);
				}
			}
		}
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		Activity p = (Activity) (v != null ? v : in.onObjectCreated(new Activity()));
		super.read(p, in, _version_);
		BBufferBin buf = in.bbuf;

		p.TStamp = buf.getString();
		p.backAt = buf.getString();
		p.backMode = buf.getString();
		p.comment = buf.getString();
		p.destination = buf.getString();
		p.dueDateIso = buf.getString();
		p.fileName = buf.getString();
		p.guid = buf.getString();
		p.name = buf.getString();
		p.objGuid = buf.getString();
		p.prio = buf.getInt();
		p.project = buf.getString();
		p.receiverId = buf.getInt();
		p.receiverName = buf.getString();
		p.revVers = buf.getString();
		p.senderId = buf.getInt();
		p.senderName = buf.getString();
		p.sentAtIso = buf.getString();
		p.sentMode = buf.getString();
		p.ud0 = buf.getString();
		p.ud1 = buf.getString();
		p.ud2 = buf.getString();
		p.ud3 = buf.getString();
		p.ud4 = buf.getString();
		p.ud5 = buf.getString();
		p.ud6 = buf.getString();
		p.ud7 = buf.getString();
		p.ud8 = buf.getString();
		p.ud9 = buf.getString();

		// These tests must match the ones in write exactly. For a stream below 800000012000001,
		// reading stops after ud9, and the later fields stay as the object already holds them.
		if (_version_ >= 800000012000001l) {
			p.transId = buf.getString();
			if (_version_ >= 800000018000001l) {
				p.objId = buf.getInt();
				p.objType = buf.getInt();
				if (_version_ >= 900990009000001l) {
					p.TStampSync = buf.getString();
				}
			}
		}
		return p;
	}
}
