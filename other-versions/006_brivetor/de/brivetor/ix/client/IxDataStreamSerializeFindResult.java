/*
 * Converts FindResult objects to and from an IxDataStream. createObject and createArray give the
 * stream empty instances and arrays to fill, and read and write move one object's fields. Both
 * methods first let the superclass handle its part, then visit the same fields in the same fixed
 * order. Several fields are present only when the stream's longVersion reaches a given threshold,
 * so read and write must apply identical checks to keep every later value at the right position.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindResult extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindResult();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindResult[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // The superclass's data comes first in the stream, so this call must come before any
    // FindResult field is read.
    super.read(is, obj);
    FindResult o = (FindResult)obj;
    o.breakTimeout            = is.readBoolean();
    o.breakTotalCount         = is.readBoolean();
    o.configFiles             = (ConfigFile               [])is.readArrayObject();
    o.count                   = is.readInt();
    // With longVersion 7000040002, for example, estimatedCount and fulltextCtrlResultItems are
    // skipped but fulltextResultItems is read. A skipped field keeps whatever value obj already
    // held.
    if(is.longVersion >= 7000040004L)
      o.estimatedCount          = is.readInt();
    if(is.longVersion >= 7000040008L)
      o.fulltextCtrlResultItems = (FindByFulltextCtrlResultItem[])is.readArrayObject();
    if(is.longVersion >= 7000040002L)
      o.fulltextResultItems     = (FindByFulltextResultItem  [])is.readArrayObject();
    o.ids                     = is.readArrayString();
    o.moreResults             = is.readBoolean();
    o.reportInfos             = (ReportInfo               [])is.readArrayObject();
    o.searchId                = is.readString();
    o.sords                   = (Sord                     [])is.readArrayObject();
    o.tasks                   = (UserTask                 [])is.readArrayObject();
    if(is.longVersion >= 7000000000L)
      o.translateTerms          = (TranslateTerm            [])is.readArrayObject();
    if(is.longVersion >= 6000094L)
      o.workflows               = (WFDiagram                [])is.readArrayObject();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    // This must mirror read exactly. A field added, removed, reordered or given a different
    // threshold here needs the same change in read, or every later value is decoded from the wrong
    // place.
    super.write(os, obj);
    FindResult o = (FindResult)obj;
    os.writeBoolean(o.breakTimeout);
    os.writeBoolean(o.breakTotalCount);
    os.writeArrayObject(o.configFiles);
    os.writeInt(o.count);
    if(os.longVersion >= 7000040004L)
      os.writeInt(o.estimatedCount);
    if(os.longVersion >= 7000040008L)
      os.writeArrayObject(o.fulltextCtrlResultItems);
    if(os.longVersion >= 7000040002L)
      os.writeArrayObject(o.fulltextResultItems);
    os.writeArrayString(o.ids);
    os.writeBoolean(o.moreResults);
    os.writeArrayObject(o.reportInfos);
    os.writeString(o.searchId);
    os.writeArrayObject(o.sords);
    os.writeArrayObject(o.tasks);
    if(os.longVersion >= 7000000000L)
      os.writeArrayObject(o.translateTerms);
    if(os.longVersion >= 6000094L)
      os.writeArrayObject(o.workflows);
  }
}
