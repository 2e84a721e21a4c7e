/*
 * Converts ActivityDataC objects to and from an IxDataStream as a fixed sequence of ints, one per
 * field. The stream carries no field names, so both sides must agree on the order. createObject or
 * createArray allocates the target, read fills an instance, and write emits the same fields in the
 * same order. lnTransId is present only when the stream's longVersion is at least 8000012001, and
 * read and write test the same threshold so later fields stay aligned.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityDataC implements IxDataStream.Serialize
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new ActivityDataC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityDataC[size];
	}

	/**
	 * Fills an instance that has already been allocated; obj must be an ActivityDataC, or the cast
	 * throws ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		ActivityDataC o = (ActivityDataC) obj;
		o.lnBackAt = is.readInt();
		o.lnBackMode = is.readInt();
		o.lnComment = is.readInt();
		o.lnDestination = is.readInt();
		o.lnDueDateIso = is.readInt();
		o.lnFileName = is.readInt();
		o.lnGuid = is.readInt();
		o.lnName = is.readInt();
		o.lnObjGuid = is.readInt();
		o.lnProject = is.readInt();
		o.lnRevVers = is.readInt();
		o.lnSentAtIso = is.readInt();
		o.lnSentMode = is.readInt();
		// On an older stream this read is skipped, so lnTStamp takes the next int rather than a
		// value that was never written, and lnTransId keeps whatever the instance already held.
		if (is.longVersion >= 8000012001L) {
			o.lnTransId = is.readInt();
		}
		o.lnTStamp = is.readInt();
		o.lnUd0 = is.readInt();
		o.lnUd1 = is.readInt();
		o.lnUd2 = is.readInt();
		o.lnUd3 = is.readInt();
		o.lnUd4 = is.readInt();
		o.lnUd5 = is.readInt();
		o.lnUd6 = is.readInt();
		o.lnUd7 = is.readInt();
		o.lnUd8 = is.readInt();
		o.lnUd9 = is.readInt();
	}

	/**
	 * Any reordering here must be mirrored in read, because the reader matches values by position
	 * alone.
	 */
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		ActivityDataC o = (ActivityDataC) obj;
		os.writeInt(o.lnBackAt);
		os.writeInt(o.lnBackMode);
		os.writeInt(o.lnComment);
		os.writeInt(o.lnDestination);
		os.writeInt(o.lnDueDateIso);
		os.writeInt(o.lnFileName);
		os.writeInt(o.lnGuid);
		os.writeInt(o.lnName);
		os.writeInt(o.lnObjGuid);
		os.writeInt(o.lnProject);
		os.writeInt(o.lnRevVers);
		os.writeInt(o.lnSentAtIso);
		os.writeInt(o.lnSentMode);
		if (os.longVersion >= 8000012001L) {
			os.writeInt(o.lnTransId);
		}
		os.writeInt(o.lnTStamp);
		os.writeInt(o.lnUd0);
		os.writeInt(o.lnUd1);
		os.writeInt(o.lnUd2);
		os.writeInt(o.lnUd3);
		os.writeInt(o.lnUd4);
		os.writeInt(o.lnUd5);
		os.writeInt(o.lnUd6);
		os.writeInt(o.lnUd7);
		os.writeInt(o.lnUd8);
		os.writeInt(o.lnUd9);
	}
}
