/*
 * Encodes FindTasksInfo after its superclass portion: flags, priority bounds, date strings, an
 * object id, nested objects and user ids. Seven of its eighteen fields are gated by longVersion,
 * and read and write place each gate at the same position. The higher the version, the more of
 * these fields appear, interleaved among the ungated ones.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindTasksInfo extends IxDataStreamSerializeValueClass
{
	public Object createObject()
	throws InstantiationException, IllegalAccessException
	{
		return new FindTasksInfo();
	}

	public Object createArray(int length)
	throws InstantiationException, IllegalAccessException
	{
		return new FindTasksInfo[length];
	}

	public void read(IxDataStream.Input is, Object obj)
	throws IOException
	{
		super.read(is, obj);
		FindTasksInfo o = (FindTasksInfo)obj;

		// The very first field is gated. At 8000020002 the first value after the superclass
		// portion is endDateIso, and at 8000020003 it is allUsers.
		if (is.longVersion >= 8000020003L)
			o.allUsers = is.readBoolean();
		o.endDateIso = is.readString();
		o.highestPriority = is.readInt();
		o.inclActivities = is.readBoolean();
		if (is.longVersion >= 8000012005L)
			o.inclDeleted = is.readBoolean();
		o.inclDeputy = is.readBoolean();
		o.inclGroup = is.readBoolean();
		if (is.longVersion >= 8000010006L)
			o.inclOverTimeForSuperior = is.readBoolean();
		o.inclReminders = is.readBoolean();
		o.inclWorkflows = is.readBoolean();
		o.lowestPriority = is.readInt();
		o.objId = is.readString();
		// This threshold is below every other gate here, so any stream carrying another gated
		// field also carries overTimeLimit.
		if (is.longVersion >= 6000098L)
			o.overTimeLimit = is.readBoolean();
		if (is.longVersion >= 8000020004L)
			o.sordZ = (SordZ)is.readObject();
		o.sortOrder = (UserTaskSortOrderZ)is.readObject();
		o.startDateIso = is.readString();
		if (is.longVersion >= 8000028002L)
			o.taskName = is.readString();
		// userIds is a string array. Below 8000012003 the taskName gate at 8000028002 also fails,
		// so the object ends with startDateIso.
		if (is.longVersion >= 8000012003L)
			o.userIds = is.readArrayString();
	}

	public void write(IxDataStream.Output os, Object obj)
	throws IOException
	{
		super.write(os, obj);
		FindTasksInfo o = (FindTasksInfo)obj;

		if (os.longVersion >= 8000020003L)
			os.writeBoolean(o.allUsers);
		os.writeString(o.endDateIso);
		os.writeInt(o.highestPriority);
		os.writeBoolean(o.inclActivities);
		if (os.longVersion >= 8000012005L)
			os.writeBoolean(o.inclDeleted);
		os.writeBoolean(o.inclDeputy);
		os.writeBoolean(o.inclGroup);
		if (os.longVersion >= 8000010006L)
			os.writeBoolean(o.inclOverTimeForSuperior);
		os.writeBoolean(o.inclReminders);
		os.writeBoolean(o.inclWorkflows);
		os.writeInt(o.lowestPriority);
		os.writeString(o.objId);
		if (os.longVersion >= 6000098L)
			os.writeBoolean(o.overTimeLimit);
		if (os.longVersion >= 8000020004L)
			os.writeObject(o.sordZ);
		os.writeObject(o.sortOrder);
		os.writeString(o.startDateIso);
		if (os.longVersion >= 8000028002L)
			os.writeString(o.taskName);
		if (os.longVersion >= 8000012003L)
			os.writeArrayString(o.userIds);
	}
}
