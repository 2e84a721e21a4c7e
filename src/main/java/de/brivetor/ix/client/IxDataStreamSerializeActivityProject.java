/*
 * Serializes ActivityProject after its inherited value-class fields. major, minor, optValue and
 * project are always present, while lockedWhenFinished, the options array and protectedProject
 * appear only when longVersion is at least 8000012001.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityProject extends IxDataStreamSerializeValueClass
{
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new ActivityProject();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityProject[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		super.read(is, obj);
		ActivityProject o = (ActivityProject) obj;
		// On older streams the three guarded fields are skipped entirely and keep the instance's
		// existing values, so major follows directly after the base fields.
		if (is.longVersion >= 8000012001L) {
			o.lockedWhenFinished = is.readBoolean();
		}
		o.major = is.readInt();
		o.minor = is.readInt();
		if (is.longVersion >= 8000012001L) {
			o.options = (ActivityOption[]) is.readArrayObject();
		}
		o.optValue = is.readString();
		o.project = is.readString();
		if (is.longVersion >= 8000012001L) {
			o.protectedProject = is.readBoolean();
		}
	}

	/**
	 * Must apply the same three version tests as read, otherwise an older reader would take
	 * lockedWhenFinished as part of major.
	 */
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		super.write(os, obj);
		ActivityProject o = (ActivityProject) obj;
		if (os.longVersion >= 8000012001L) {
			os.writeBoolean(o.lockedWhenFinished);
		}
		os.writeInt(o.major);
		os.writeInt(o.minor);
		if (os.longVersion >= 8000012001L) {
			os.writeArrayObject(o.options);
		}
		os.writeString(o.optValue);
		os.writeString(o.project);
		if (os.longVersion >= 8000012001L) {
			os.writeBoolean(o.protectedProject);
		}
	}
}
