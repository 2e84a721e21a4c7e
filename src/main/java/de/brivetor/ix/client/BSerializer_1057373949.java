/*
 * Serializes ReportOptions as the fields handled by BSerializer_175726414, followed by two nested
 * objects: the erpCodes array through BSerializer_1004870809 and the mode object through the
 * output's object writer. Nothing goes into the buffer directly at this level, and the layout has
 * no version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1057373949 extends BSerializer_175726414 {

  public static final BSerializer instance = new BSerializer_1057373949();

  public BSerializer_1057373949() {
    super(  1057373949);
  }

  public BSerializer_1057373949(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final ReportOptions v = (ReportOptions)ob;
    super.write(v, outTmp, version);
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    out.writeObj(v.erpCodes, false, BSerializer_1004870809.instance);
    out.writeObj(v.mode, false, null);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final ReportOptions v = (ReportOptions)(ob!=null ? ob : in.onObjectCreated(new ReportOptions()));
    super.read(v, in, version);
    final BBufferBin bbuf = in.bbuf;

    // Reads the nested objects back in the order they were written, casting them to
    // ReportErpCode[] and ReportModeZ.
    v.erpCodes = (ReportErpCode[])in.readObj(false, BSerializer_1004870809.instance);
    v.mode = (ReportModeZ)in.readObj(false, null);
    return v;
  }
}
