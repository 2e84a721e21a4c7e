/*
 * Converts a findFirstNotes request to and from the byps binary form. The write method puts the
 * int max into the buffer first, then the ci, findInfo and noteZ objects. The read method takes
 * them back in exactly that order, so a change to one method must be made in the other, or every
 * later field is misread. The version argument is not consulted, so all versions share one layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_299362112 extends BSerializer {
  /**
   * Shared instance, so callers need not construct a serializer per use.
   */
  public static final BSerializer instance = new BSerializer_299362112();

  public BSerializer_299362112() {
    super(299362112);
  }

  /**
   * Lets a caller give another type ID for this same field layout.
   */
  public BSerializer_299362112(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BRequest_IXServicePortIF_findFirstNotes obj_ = (BRequest_IXServicePortIF_findFirstNotes) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putInt(obj_.max);
    bout__.writeObj(obj_.ci, false, null);
    bout__.writeObj(obj_.findInfo, false, null);
    bout__.writeObj(obj_.noteZ, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the object the caller passed in; otherwise a new request is created and whatever
    // onObjectCreated returns is filled.
    BRequest_IXServicePortIF_findFirstNotes obj_ = (BRequest_IXServicePortIF_findFirstNotes) (out_ != null ? (BRequest_IXServicePortIF_findFirstNotes) out_
        : bin__.onObjectCreated(new BRequest_IXServicePortIF_findFirstNotes()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.max = bbuf_.getInt();
    obj_.ci = (ClientInfo) bin__.readObj(false, null);
    obj_.findInfo = (FindInfo) bin__.readObj(false, null);
    obj_.noteZ = (NoteZ) bin__.readObj(false, null);
    return obj_;
  }

}
