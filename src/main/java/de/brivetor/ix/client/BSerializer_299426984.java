/*
 * Serializes CheckoutWorkflowHistoryParams as the layout of BSerializer_175726414 plus two fields.
 * The inherited part comes first, then flowId as a string and nodeId as an int.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_299426984 extends BSerializer_175726414 {
  public static final BSerializer instance = new BSerializer_299426984();

  public BSerializer_299426984() {
    super(299426984);
  }

  public BSerializer_299426984(int typeId) {
    super(typeId);
  }

  @Override
  public void write(Object out_, BOutput bout_, long version_) throws BException {
    CheckoutWorkflowHistoryParams obj_ = (CheckoutWorkflowHistoryParams) out_;
    // The base fields are written before flowId and nodeId, so read must also run super.read
    // before it takes those two from the buffer.
    super.write(obj_, bout_, version_);
    BOutputBin bout__ = (BOutputBin) bout_;
    BBufferBin bbuf_ = bout__.bbuf;
    bbuf_.putString(obj_.flowId);
    bbuf_.putInt(obj_.nodeId);
  }

  @Override
  public Object read(Object out_, BInput bin_, long version_) throws BException {
    BInputBin bin__ = (BInputBin) bin_;
    CheckoutWorkflowHistoryParams obj_ = (CheckoutWorkflowHistoryParams) (out_ != null ? (CheckoutWorkflowHistoryParams) out_
        : bin__.onObjectCreated(new CheckoutWorkflowHistoryParams()));
    // The object is already created or reused at this point and is handed to the base read,
    // keeping the base part ahead of the two own fields.
    super.read(obj_, bin__, version_);
    BBufferBin bbuf_ = bin__.bbuf;
    obj_.flowId = bbuf_.getString();
    obj_.nodeId = bbuf_.getInt();
    return obj_;
  }

}
