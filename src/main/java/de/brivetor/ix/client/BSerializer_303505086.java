/*
 * Serializes MapHist records. The fields of BSerializer_175726414 come first, then nine string and
 * int fields in a fixed order, and last the histItems array through
 * BSerializer_240257308.instance. The read method mirrors write step by step, so a field added to
 * one must go to the same place in the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_303505086 extends BSerializer_175726414 {
  public static final BSerializer instance = new BSerializer_303505086();

  public BSerializer_303505086() {
    super(303505086);
  }

  public BSerializer_303505086(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    MapHist obj_ = (MapHist) out_;
    // Base fields go first; read calls super.read at the matching point before any own field.
    super.write(obj_, bout_, version_);
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putString(obj_.histGuid);
    // histSource and userId are the only int fields here; the rest are strings, and each get call
    // in read must use the same type at the same position.
    bbuf_.putInt(obj_.histSource);
    bbuf_.putString(obj_.mapGuid);
    bbuf_.putString(obj_.mapId);
    bbuf_.putString(obj_.timeStampLocal);
    bbuf_.putString(obj_.timeStampUTC);
    bbuf_.putInt(obj_.userId);
    bbuf_.putString(obj_.userName);
    bbuf_.putString(obj_.workStation);
    // The history items come after all the scalar fields and use an explicit serializer for the
    // MapHistItem array.
    bout__.writeObj(obj_.histItems, false, BSerializer_240257308.instance);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    MapHist obj_ = (MapHist) (out_ != null ? (MapHist) out_
        : bin__.onObjectCreated(new MapHist()));
    super.read(obj_, bin__, version_);
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.histGuid = bbuf_.getString();
    obj_.histSource = bbuf_.getInt();
    obj_.mapGuid = bbuf_.getString();
    obj_.mapId = bbuf_.getString();
    obj_.timeStampLocal = bbuf_.getString();
    obj_.timeStampUTC = bbuf_.getString();
    obj_.userId = bbuf_.getInt();
    obj_.userName = bbuf_.getString();
    obj_.workStation = bbuf_.getString();
    obj_.histItems = (MapHistItem[]) bin__.readObj(false, BSerializer_240257308.instance);
    return obj_;
  }

}
