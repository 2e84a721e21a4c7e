/*
 * Serializes DocMaskDetails after the superclass's fields as a flat run of ints and booleans, in
 * one fixed order shared by read and write. Three flags appear only at or above their longVersion
 * threshold. Below that threshold they are neither written nor read, and the object keeps the
 * value it already had.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskDetails extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskDetails();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskDetails[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocMaskDetails o = (DocMaskDetails) obj;
    o.archivingMode = is.readInt();
    if (is.longVersion >= 6000098L)
      o.createIndexPath = is.readBoolean();
    if (is.longVersion >= 6000098L)
      o.createIndexReferencesPaths = is.readBoolean();
    o.documentMask = is.readBoolean();
    o.encryptionSet = is.readInt();
    // At longVersion 6000098 the two createIndex flags are present but folderMask is skipped, so
    // fulltext comes straight after encryptionSet.
    if (is.longVersion >= 7000000000L)
      o.folderMask = is.readBoolean();
    o.fulltext = is.readBoolean();
    o.searchMask = is.readBoolean();
    o.sortOrder = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DocMaskDetails o = (DocMaskDetails) obj;
    // This must match read's sequence value for value. The gates here test os.longVersion, the
    // version of the output stream.
    os.writeInt(o.archivingMode);
    if (os.longVersion >= 6000098L)
      os.writeBoolean(o.createIndexPath);
    if (os.longVersion >= 6000098L)
      os.writeBoolean(o.createIndexReferencesPaths);
    os.writeBoolean(o.documentMask);
    os.writeInt(o.encryptionSet);
    if (os.longVersion >= 7000000000L)
      os.writeBoolean(o.folderMask);
    os.writeBoolean(o.fulltext);
    os.writeBoolean(o.searchMask);
    os.writeInt(o.sortOrder);
  }

}
