/*
 * Converts a registerOcrWorker request to and from the byps binary form. It holds two objects, ci
 * and then ocrWorker, and read must take them in that same order. The version argument is not
 * used.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_318217117 extends BSerializer {
  public static final BSerializer instance = new BSerializer_318217117();

  public BSerializer_318217117() {
    super(318217117);
  }

  public BSerializer_318217117(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    BRequest_IXServicePortIF_registerOcrWorker obj_ = (BRequest_IXServicePortIF_registerOcrWorker) out_;
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bout__.writeObj(obj_.ci, false, null);
    bout__.writeObj(obj_.ocrWorker, false, null);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    // Fills the passed object when one is given; otherwise a new request goes through
    // onObjectCreated, and that return value is filled.
    BRequest_IXServicePortIF_registerOcrWorker obj_ = (BRequest_IXServicePortIF_registerOcrWorker) (out_ != null ? (BRequest_IXServicePortIF_registerOcrWorker) out_
        : bin__.onObjectCreated(new BRequest_IXServicePortIF_registerOcrWorker()));
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.ci = (ClientInfo) bin__.readObj(false, null);
    // The cast to OcrWorker throws ClassCastException if the stream holds another type at this
    // place.
    obj_.ocrWorker = (OcrWorker) bin__.readObj(false, null);
    return obj_;
  }

}
