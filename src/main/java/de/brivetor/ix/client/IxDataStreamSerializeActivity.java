/*
 * Converts Activity objects to and from an IxDataStream, extending the value-class serializer so
 * that super.read and super.write handle the inherited part first. The remaining fields follow in
 * a fixed order that mixes strings and ints. Fields added in later protocol versions are guarded
 * by longVersion checks: objId and objType need 8000018001, and transId needs 8000012001. The
 * reader and writer use identical checks and ordering, because the stream identifies values by
 * position only.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivity extends IxDataStreamSerializeValueClass
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new Activity();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new Activity[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		// The base-class fields come first in the stream, so super must run before any Activity
		// field is read.
		super.read(is, obj);
		Activity o = (Activity) obj;
		o.backAt = is.readString();
		o.backMode = is.readString();
		o.comment = is.readString();
		o.destination = is.readString();
		o.dueDateIso = is.readString();
		o.fileName = is.readString();
		o.guid = is.readString();
		o.name = is.readString();
		o.objGuid = is.readString();
		// objId and objType are tested separately against the same threshold. At a longVersion of
		// 8000015000 both are skipped, while transId is still transferred because 8000015000 is at
		// least 8000012001.
		if (is.longVersion >= 8000018001L) {
			o.objId = is.readInt();
		}
		if (is.longVersion >= 8000018001L) {
			o.objType = is.readInt();
		}
		o.prio = is.readInt();
		o.project = is.readString();
		o.receiverId = is.readInt();
		o.receiverName = is.readString();
		o.revVers = is.readString();
		o.senderId = is.readInt();
		o.senderName = is.readString();
		o.sentAtIso = is.readString();
		o.sentMode = is.readString();
		if (is.longVersion >= 8000012001L) {
			o.transId = is.readString();
		}
		o.TStamp = is.readString();
		o.ud0 = is.readString();
		o.ud1 = is.readString();
		o.ud2 = is.readString();
		o.ud3 = is.readString();
		o.ud4 = is.readString();
		o.ud5 = is.readString();
		o.ud6 = is.readString();
		o.ud7 = is.readString();
		o.ud8 = is.readString();
		o.ud9 = is.readString();
	}

	/**
	 * Mirrors read exactly, including the super call and the version tests; a stream with a lower
	 * longVersion omits objId and objType, and possibly transId as well.
	 */
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		Activity o = (Activity) obj;
		os.writeString(o.backAt);
		os.writeString(o.backMode);
		os.writeString(o.comment);
		os.writeString(o.destination);
		os.writeString(o.dueDateIso);
		os.writeString(o.fileName);
		os.writeString(o.guid);
		os.writeString(o.name);
		os.writeString(o.objGuid);
		if (os.longVersion >= 8000018001L) {
			os.writeInt(o.objId);
		}
		if (os.longVersion >= 8000018001L) {
			os.writeInt(o.objType);
		}
		os.writeInt(o.prio);
		os.writeString(o.project);
		os.writeInt(o.receiverId);
		os.writeString(o.receiverName);
		os.writeString(o.revVers);
		os.writeInt(o.senderId);
		os.writeString(o.senderName);
		os.writeString(o.sentAtIso);
		os.writeString(o.sentMode);
		if (os.longVersion >= 8000012001L) {
			os.writeString(o.transId);
		}
		os.writeString(o.TStamp);
		os.writeString(o.ud0);
		os.writeString(o.ud1);
		os.writeString(o.ud2);
		os.writeString(o.ud3);
		os.writeString(o.ud4);
		os.writeString(o.ud5);
		os.writeString(o.ud6);
		os.writeString(o.ud7);
		os.writeString(o.ud8);
		os.writeString(o.ud9);
	}
}
