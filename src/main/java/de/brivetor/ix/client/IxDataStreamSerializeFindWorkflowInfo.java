/*
 * Converts FindWorkflowInfo objects to and from an IxDataStream. The superclass part comes first,
 * then the workflow filters in name order. Most filters need longVersion 6000098, activeUserIds
 * and ownerIds need 7000020007, and userIds has no check. read and write must gate the same fields
 * with the same thresholds.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindWorkflowInfo extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindWorkflowInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindWorkflowInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    FindWorkflowInfo o = (FindWorkflowInfo)obj;
    // At longVersion 6000098, activeUserIds and ownerIds are skipped and every other field is
    // read. Below 6000098, every check fails and only userIds follows the superclass data. Skipped
    // fields keep their prior values.
    if(is.longVersion >= 7000020007L)
      o.activeUserIds           = is.readArrayString();
    if(is.longVersion >= 6000098L)
      o.completionDateIso       = is.readString();
    if(is.longVersion >= 6000098L)
      o.inclDeleted             = is.readBoolean();
    if(is.longVersion >= 6000098L)
      o.name                    = is.readString();
    if(is.longVersion >= 6000098L)
      o.objId                   = is.readString();
    if(is.longVersion >= 6000098L)
      o.overTimeLimit           = is.readBoolean();
    if(is.longVersion >= 7000020007L)
      o.ownerIds                = is.readArrayString();
    if(is.longVersion >= 6000098L)
      o.startDateIso            = is.readString();
    if(is.longVersion >= 6000098L)
      o.templateId              = is.readString();
    if(is.longVersion >= 6000098L)
      o.type                    = (WFTypeZ                   )is.readObject();
                                  // userIds is the only field without a version check, so it is
                                  // always present and always the last value in the stream.
                                  o.userIds               = is.readArrayString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    // This mirrors read. Each guard here must use the same threshold as the matching guard in
    // read, including the unguarded final userIds.
    super.write(os, obj);
    FindWorkflowInfo o = (FindWorkflowInfo)obj;
    if(os.longVersion >= 7000020007L)
      os.writeArrayString(o.activeUserIds);
    if(os.longVersion >= 6000098L)
      os.writeString(o.completionDateIso);
    if(os.longVersion >= 6000098L)
      os.writeBoolean(o.inclDeleted);
    if(os.longVersion >= 6000098L)
      os.writeString(o.name);
    if(os.longVersion >= 6000098L)
      os.writeString(o.objId);
    if(os.longVersion >= 6000098L)
      os.writeBoolean(o.overTimeLimit);
    if(os.longVersion >= 7000020007L)
      os.writeArrayString(o.ownerIds);
    if(os.longVersion >= 6000098L)
      os.writeString(o.startDateIso);
    if(os.longVersion >= 6000098L)
      os.writeString(o.templateId);
    if(os.longVersion >= 6000098L)
      os.writeObject(o.type);
                   os.writeArrayString(o.userIds);
  }
}
