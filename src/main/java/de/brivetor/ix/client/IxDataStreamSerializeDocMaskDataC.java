/*
 * Serializes DocMaskDataC as a run of ints in a fixed order, two of them gated on longVersion. It
 * implements IxDataStream.Serialize directly and is the superclass of
 * IxDataStreamSerializeDocMaskC. These values therefore form the front of every DocMaskC record,
 * and a change here changes that layout too.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskDataC implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskDataC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskDataC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    DocMaskDataC o = (DocMaskDataC) obj;
    o.lnBarcode = is.readInt();
    o.lnDAcl = is.readInt();
    // At longVersion 7000000001, lnGuid is present but lnInternalAcl, which needs 7000000006, is
    // not, giving nine ints in all instead of ten.
    if (is.longVersion >= 7000000001L)
      o.lnGuid = is.readInt();
    o.lnIndex = is.readInt();
    if (is.longVersion >= 7000000006L)
      o.lnInternalAcl = is.readInt();
    o.lnLifetime = is.readInt();
    o.lnName = is.readInt();
    o.lnRawPosInfo = is.readInt();
    o.lnText = is.readInt();
    o.lnTStamp = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    DocMaskDataC o = (DocMaskDataC) obj;
    os.writeInt(o.lnBarcode);
    os.writeInt(o.lnDAcl);
    if (os.longVersion >= 7000000001L)
      os.writeInt(o.lnGuid);
    os.writeInt(o.lnIndex);
    if (os.longVersion >= 7000000006L)
      os.writeInt(o.lnInternalAcl);
    os.writeInt(o.lnLifetime);
    os.writeInt(o.lnName);
    os.writeInt(o.lnRawPosInfo);
    os.writeInt(o.lnText);
    os.writeInt(o.lnTStamp);
  }

}
