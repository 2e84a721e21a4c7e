/*
 * Converts FindTasksInfo objects to and from an IxDataStream. The superclass part comes first,
 * then dates, priorities, inclusion flags, objId, sortOrder and startDateIso in one fixed order
 * shared by read and write. Only overTimeLimit depends on the stream's longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindTasksInfo extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindTasksInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindTasksInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    FindTasksInfo o = (FindTasksInfo)obj;
    o.endDateIso              = is.readString();
    o.highestPriority         = is.readInt();
    o.inclActivities          = is.readBoolean();
    o.inclDeputy              = is.readBoolean();
    o.inclGroup               = is.readBoolean();
    o.inclReminders           = is.readBoolean();
    o.inclWorkflows           = is.readBoolean();
    o.lowestPriority          = is.readInt();
    o.objId                   = is.readString();
    // At longVersion 6000097, for example, the value after objId is sortOrder, and overTimeLimit
    // keeps the value it had on obj.
    if(is.longVersion >= 6000098L)
      o.overTimeLimit           = is.readBoolean();
    o.sortOrder               = (UserTaskSortOrderZ       )is.readObject();
    o.startDateIso            = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    FindTasksInfo o = (FindTasksInfo)obj;
    os.writeString(o.endDateIso);
    os.writeInt(o.highestPriority);
    os.writeBoolean(o.inclActivities);
    os.writeBoolean(o.inclDeputy);
    os.writeBoolean(o.inclGroup);
    os.writeBoolean(o.inclReminders);
    os.writeBoolean(o.inclWorkflows);
    os.writeInt(o.lowestPriority);
    os.writeString(o.objId);
    if(os.longVersion >= 6000098L)
      os.writeBoolean(o.overTimeLimit);
    // sortOrder goes through writeObject rather than a primitive writer, so read must use
    // readObject at the same position.
    os.writeObject(o.sortOrder);
    os.writeString(o.startDateIso);
  }
}
