/*
 * Converts FindAlertInfo to and from an IxDataStream. The layout is one id string, seven include
 * flags, then three strings, and read and write keep the same order so that each value returns to
 * its field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindAlertInfo implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindAlertInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindAlertInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    FindAlertInfo o = (FindAlertInfo)obj;
    o.destId = is.readString();
    // inclAlam is spelled as the field declares it. The seven booleans follow in alphabetical
    // order and cannot be told apart on the stream, so reordering any of them corrupts every flag
    // after it.
    o.inclAlam = is.readBoolean();
    o.inclAll = is.readBoolean();
    o.inclInTray = is.readBoolean();
    o.inclOthers = is.readBoolean();
    o.inclReminder = is.readBoolean();
    o.inclSubs = is.readBoolean();
    o.inclWorkFlow = is.readBoolean();
    o.objId = is.readString();
    o.sourceId = is.readString();
    o.timeIso = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    FindAlertInfo o = (FindAlertInfo)obj;
    // write has to match read field for field. Adding a field means adding it at the same position
    // in both methods.
    os.writeString(o.destId);
    os.writeBoolean(o.inclAlam);
    os.writeBoolean(o.inclAll);
    os.writeBoolean(o.inclInTray);
    os.writeBoolean(o.inclOthers);
    os.writeBoolean(o.inclReminder);
    os.writeBoolean(o.inclSubs);
    os.writeBoolean(o.inclWorkFlow);
    os.writeString(o.objId);
    os.writeString(o.sourceId);
    os.writeString(o.timeIso);
  }

}
