/*
 * Serializer for IntraFindInfo whose layout depends on the stream's longVersion. A field guarded
 * by a threshold is present only when the stream's value reaches that threshold. read and write
 * must therefore test the same thresholds at the same positions. The unguarded fields inclSummary,
 * max, queryTerm, startIndex and ticket are always present.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIntraFindInfo
    implements IxDataStream.Serialize
{
  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindInfo();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindInfo[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IntraFindInfo o = (IntraFindInfo) obj;
    // Skipped fields are left untouched on o. For example, at longVersion 7000000001L the read
    // order is inclSummary, max, queryTerm, searchInFulltext, searchInIndex, searchInMemo,
    // searchInSordName, startIndex, ticket. inclDeleted, language, onlyDeleted and both
    // searchInVersion flags are skipped.
    if (is.longVersion >= 7000000002L)
    {
      o.inclDeleted = is.readBoolean();
    }
    o.inclSummary = is.readBoolean();
    if (is.longVersion >= 8000000001L)
    {
      o.language = is.readString();
    }
    o.max = is.readInt();
    if (is.longVersion >= 8000000002L)
    {
      o.onlyDeleted = is.readBoolean();
    }
    o.queryTerm = is.readString();
    if (is.longVersion >= 7000000001L)
    {
      o.searchInFulltext = is.readBoolean();
    }
    if (is.longVersion >= 7000000001L)
    {
      o.searchInIndex = is.readBoolean();
    }
    if (is.longVersion >= 7000000001L)
    {
      o.searchInMemo = is.readBoolean();
    }
    if (is.longVersion >= 7000000001L)
    {
      o.searchInSordName = is.readBoolean();
    }
    if (is.longVersion >= 7000000002L)
    {
      o.searchInVersionComment = is.readBoolean();
    }
    if (is.longVersion >= 7000000002L)
    {
      o.searchInVersionNumber = is.readBoolean();
    }
    o.startIndex = is.readInt();
    o.ticket = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IntraFindInfo o = (IntraFindInfo) obj;
    // These guards mirror the ones in read one for one. A new field must go at the same position
    // with the same threshold on both sides.
    if (os.longVersion >= 7000000002L)
    {
      os.writeBoolean(o.inclDeleted);
    }
    os.writeBoolean(o.inclSummary);
    if (os.longVersion >= 8000000001L)
    {
      os.writeString(o.language);
    }
    os.writeInt(o.max);
    if (os.longVersion >= 8000000002L)
    {
      os.writeBoolean(o.onlyDeleted);
    }
    os.writeString(o.queryTerm);
    if (os.longVersion >= 7000000001L)
    {
      os.writeBoolean(o.searchInFulltext);
    }
    if (os.longVersion >= 7000000001L)
    {
      os.writeBoolean(o.searchInIndex);
    }
    if (os.longVersion >= 7000000001L)
    {
      os.writeBoolean(o.searchInMemo);
    }
    if (os.longVersion >= 7000000001L)
    {
      os.writeBoolean(o.searchInSordName);
    }
    if (os.longVersion >= 7000000002L)
    {
      os.writeBoolean(o.searchInVersionComment);
    }
    if (os.longVersion >= 7000000002L)
    {
      os.writeBoolean(o.searchInVersionNumber);
    }
    os.writeInt(o.startIndex);
    os.writeString(o.ticket);
  }
}
