/*
 * Serializes FindByFulltextCtrlResultItem, and the layout depends on the stream's longVersion. The
 * note object is sent only when the version is new enough, and the sord object and timestamp
 * string follow in every case.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByFulltextCtrlResultItem implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByFulltextCtrlResultItem();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByFulltextCtrlResultItem[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    FindByFulltextCtrlResultItem o = (FindByFulltextCtrlResultItem)obj;
    // The note appears only at longVersion 8000000003 or higher. For example, at 8000000002 the
    // read skips it, leaves o.note as it was, and reads sord next. write applies the same test, so
    // both sides stay aligned.
    if (is.longVersion >= 8000000003L) {
      o.note = (Note)is.readObject();
    }
    o.sord = (Sord)is.readObject();
    o.TStamp = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    FindByFulltextCtrlResultItem o = (FindByFulltextCtrlResultItem)obj;
    if (os.longVersion >= 8000000003L) {
      os.writeObject(o.note);
    }
    os.writeObject(o.sord);
    os.writeString(o.TStamp);
  }

}
