/*
 * Serializes DocInfoDMC as a sequence of ints, read and written in the same order, with three of
 * them gated on the stream's longVersion. The gates use the same thresholds as the DocInfoDM
 * serializer: lnExtOrig at 6000097, lnFulltextContentTStamp at 7000040006 and lnPreviewExt at
 * 7000026001. It implements Serialize directly, so no superclass values come first.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocInfoDMC implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocInfoDMC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocInfoDMC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    DocInfoDMC o = (DocInfoDMC) obj;
    o.lnCreateDateIso = is.readInt();
    o.lnExt = is.readInt();
    if (is.longVersion >= 6000097L)
      o.lnExtOrig = is.readInt();
    o.lnFclip = is.readInt();
    // At longVersion 6000097 the stream holds eight ints: lnCreateDateIso, lnExt, lnExtOrig,
    // lnFclip, lnGuid, lnLastAccessIso, lnLastUpdateIso and lnMd5. Both later gated fields are
    // absent.
    if (is.longVersion >= 7000040006L)
      o.lnFulltextContentTStamp = is.readInt();
    o.lnGuid = is.readInt();
    o.lnLastAccessIso = is.readInt();
    o.lnLastUpdateIso = is.readInt();
    o.lnMd5 = is.readInt();
    if (is.longVersion >= 7000026001L)
      o.lnPreviewExt = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    DocInfoDMC o = (DocInfoDMC) obj;
    os.writeInt(o.lnCreateDateIso);
    os.writeInt(o.lnExt);
    if (os.longVersion >= 6000097L)
      os.writeInt(o.lnExtOrig);
    os.writeInt(o.lnFclip);
    if (os.longVersion >= 7000040006L)
      os.writeInt(o.lnFulltextContentTStamp);
    os.writeInt(o.lnGuid);
    os.writeInt(o.lnLastAccessIso);
    os.writeInt(o.lnLastUpdateIso);
    os.writeInt(o.lnMd5);
    if (os.longVersion >= 7000026001L)
      os.writeInt(o.lnPreviewExt);
  }

}
