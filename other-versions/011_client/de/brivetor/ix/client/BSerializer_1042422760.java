/*
 * Writes and reads the fields of a DocInfoDMC as a flat run of ints in a binary buffer. Later
 * fields are included only when the version reaches given thresholds. The write and read methods
 * must visit the same fields in the same order, under the same version checks, because only the
 * values are put into the buffer and a mismatch shifts every later value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1042422760 extends BSerializer {

  /**
   * Shared instance, built with the default type id.
   */
  public static final BSerializer instance = new BSerializer_1042422760();

  public BSerializer_1042422760() {
    super(  1042422760);
  }

  /**
   * Lets a subclass keep this field layout under its own type id.
   */
  public BSerializer_1042422760(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final DocInfoDMC v = (DocInfoDMC)ob;
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putInt(v.lnCreateDateIso);
    bbuf.putInt(v.lnExt);
    bbuf.putInt(v.lnFclip);
    bbuf.putInt(v.lnGuid);
    bbuf.putInt(v.lnLastAccessIso);
    bbuf.putInt(v.lnLastUpdateIso);
    bbuf.putInt(v.lnMd5);
    // Each nested check adds fields on top of the previous ones. A version between
    // 700000026000001L and 700000040000006L writes the seven base ints plus lnExtOrig and
    // lnPreviewExt, nine ints in all.
    if (version >= 600000097000000L) {
      bbuf.putInt(v.lnExtOrig);
      if (version >= 700000026000001L) {
        bbuf.putInt(v.lnPreviewExt);
        if (version >= 700000040000006L) {
          bbuf.putInt(v.lnFulltextContentTStamp);
          if (version >= 900000000000023L) {
            bbuf.putInt(v.lnPreviewSizeL);
            bbuf.putInt(v.lnSizeL);
            bbuf.putInt(v.lnSizeOrigL);
            if (version >= 900000030000023L) {
              bbuf.putInt(v.lnRelFilePath);
            }
          }
        }
      }
    }
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    // Fills the passed object when one is given; otherwise it creates a new one and uses the
    // object that in.onObjectCreated returns.
    final DocInfoDMC v = (DocInfoDMC)(ob!=null ? ob : in.onObjectCreated(new DocInfoDMC()));
    final BBufferBin bbuf = in.bbuf;

    v.lnCreateDateIso = bbuf.getInt();
    v.lnExt = bbuf.getInt();
    v.lnFclip = bbuf.getInt();
    v.lnGuid = bbuf.getInt();
    v.lnLastAccessIso = bbuf.getInt();
    v.lnLastUpdateIso = bbuf.getInt();
    v.lnMd5 = bbuf.getInt();
    // Mirrors the write gates exactly, so fields skipped for an older version keep whatever value
    // the object already had.
    if (version >= 600000097000000L) {
      v.lnExtOrig = bbuf.getInt();
      if (version >= 700000026000001L) {
        v.lnPreviewExt = bbuf.getInt();
        if (version >= 700000040000006L) {
          v.lnFulltextContentTStamp = bbuf.getInt();
          if (version >= 900000000000023L) {
            v.lnPreviewSizeL = bbuf.getInt();
            v.lnSizeL = bbuf.getInt();
            v.lnSizeOrigL = bbuf.getInt();
            if (version >= 900000030000023L) {
              v.lnRelFilePath = bbuf.getInt();
            }
          }
        }
      }
    }
    return v;
  }
}
