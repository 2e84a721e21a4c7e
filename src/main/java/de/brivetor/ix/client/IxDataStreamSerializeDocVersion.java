/*
 * Reads and writes a DocVersion field by field after the inherited value-class data, with write
 * emitting exactly the sequence that read consumes. Strings, ints, booleans and a long go through
 * the stream's typed calls. The fields fileData, fulltextContent, preview and sig go through
 * readObject/writeObject, so one DocVersion can carry others. Two fields appear only at or above a
 * longVersion threshold.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocVersion extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocVersion();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocVersion[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    DocVersion o = (DocVersion) obj;

    o.accessDateIso = is.readString();
    o.comment = is.readString();
    // Below the threshold, contentType is neither read nor written and keeps the value the object
    // already had. Both methods must test the same threshold, or every later field shifts.
    if (is.longVersion >= 6000095L) {
      o.contentType = is.readString();
    }
    o.createDateIso = is.readString();
    o.deleted = is.readBoolean();
    o.encryptionSet = is.readInt();
    o.ext = is.readString();
    o.fileData = (FileData) is.readObject();
    if (is.longVersion >= 7000020003L) {
      // The cast throws ClassCastException if the stream holds a different type at this position.
      o.fulltextContent = (DocVersion) is.readObject();
    }
    o.guid = is.readString();
    o.id = is.readInt();
    o.md5 = is.readString();
    o.milestone = is.readBoolean();
    o.ownerId = is.readInt();
    o.ownerName = is.readString();
    o.pathId = is.readInt();
    o.pathId2 = is.readInt();
    o.physPath = is.readString();
    // This threshold is lower than the fulltextContent one. With longVersion 6000095, contentType
    // and preview are present but fulltextContent is not.
    if (is.longVersion >= 6000087L) {
      o.preview = (DocVersion) is.readObject();
    }
    o.previewUrl = is.readString();
    o.sig = (DocVersion) is.readObject();
    o.size = is.readLong();
    o.tStamp = is.readString();
    o.updateDateIso = is.readString();
    o.uploadResult = is.readString();
    o.url = is.readString();
    o.version = is.readString();
    o.workVersion = is.readBoolean();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    DocVersion o = (DocVersion) obj;

    os.writeString(o.accessDateIso);
    os.writeString(o.comment);
    if (os.longVersion >= 6000095L) {
      os.writeString(o.contentType);
    }
    os.writeString(o.createDateIso);
    os.writeBoolean(o.deleted);
    os.writeInt(o.encryptionSet);
    os.writeString(o.ext);
    os.writeObject(o.fileData);
    if (os.longVersion >= 7000020003L) {
      os.writeObject(o.fulltextContent);
    }
    os.writeString(o.guid);
    os.writeInt(o.id);
    os.writeString(o.md5);
    os.writeBoolean(o.milestone);
    os.writeInt(o.ownerId);
    os.writeString(o.ownerName);
    os.writeInt(o.pathId);
    os.writeInt(o.pathId2);
    os.writeString(o.physPath);
    if (os.longVersion >= 6000087L) {
      os.writeObject(o.preview);
    }
    os.writeString(o.previewUrl);
    os.writeObject(o.sig);
    os.writeLong(o.size);
    os.writeString(o.tStamp);
    os.writeString(o.updateDateIso);
    os.writeString(o.uploadResult);
    os.writeString(o.url);
    os.writeString(o.version);
    os.writeBoolean(o.workVersion);
  }
}
