/*
 * Serializes a BRequest_IXServerEvents_onCreateDoc request. Three strings go straight into the
 * buffer, then two nested objects go through the output's object writer. read pulls them back in
 * the same order and casts the nested objects to their field types. There are no version checks,
 * so every version uses the same layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1029500828 extends BSerializer {

  public static final BSerializer instance = new BSerializer_1029500828();

  public BSerializer_1029500828() {
    super(  1029500828);
  }

  public BSerializer_1029500828(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final BRequest_IXServerEvents_onCreateDoc v = (BRequest_IXServerEvents_onCreateDoc)ob;
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putString(v.docTemplate);
    bbuf.putString(v.maskId);
    bbuf.putString(v.parentId);
    // The nested objects come after the three strings, and read depends on that order.
    out.writeObj(v.ec, false, null);
    out.writeObj(v.editInfoZ, false, null);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final BRequest_IXServerEvents_onCreateDoc v = (BRequest_IXServerEvents_onCreateDoc)(ob!=null ? ob : in.onObjectCreated(new BRequest_IXServerEvents_onCreateDoc()));
    final BBufferBin bbuf = in.bbuf;

    v.docTemplate = bbuf.getString();
    v.maskId = bbuf.getString();
    v.parentId = bbuf.getString();
    // The casts throw ClassCastException if the stream holds an object of another type at these
    // positions.
    v.ec = (IXServerEventsContext)in.readObj(false, null);
    v.editInfoZ = (EditInfoZ)in.readObj(false, null);
    return v;
  }
}
