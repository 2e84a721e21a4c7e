/*
 * Converts FindByPreviewCtrl to and from an IxDataStream. A file-extension array goes first, but
 * only for new enough stream versions, followed by two preview flags.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByPreviewCtrl implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByPreviewCtrl();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByPreviewCtrl[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    FindByPreviewCtrl o = (FindByPreviewCtrl)obj;
    // fileExtensions is present only when longVersion is at least 7000040010. For example, at
    // 7000040009 it is skipped and the next byte read is previewAvailable. write checks the same
    // threshold.
    if (is.longVersion >= 7000040010L) {
      o.fileExtensions = is.readArrayString();
    }
    o.previewAvailable = is.readBoolean();
    o.previewError = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    FindByPreviewCtrl o = (FindByPreviewCtrl)obj;
    if (os.longVersion >= 7000040010L) {
      os.writeArrayString(o.fileExtensions);
    }
    os.writeBoolean(o.previewAvailable);
    os.writeBoolean(o.previewError);
  }

}
