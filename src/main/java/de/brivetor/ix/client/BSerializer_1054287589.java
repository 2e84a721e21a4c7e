/*
 * Serializes FindBackgroundThreadOptions after the fields handled by BSerializer_175726414. Two
 * date strings, three inclusion flags and a sort order go into the buffer directly. The guids and
 * userInfo arrays follow, each through its own serializer. The layout has no version checks, and
 * read follows write field by field, so any reordering must be made in both.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1054287589 extends BSerializer_175726414 {

  public static final BSerializer instance = new BSerializer_1054287589();

  public BSerializer_1054287589() {
    super(  1054287589);
  }

  public BSerializer_1054287589(int myTypeId) {
    super(myTypeId);
  }

  public void write(Object ob, final BOutput outTmp, long version) throws BException {
    final FindBackgroundThreadOptions v = (FindBackgroundThreadOptions)ob;
    super.write(v, outTmp, version);
    final BOutputBin out = (BOutputBin)outTmp;
    final BBufferBin bbuf = out.bbuf;

    bbuf.putString(v.dateAfter);
    bbuf.putString(v.dateBefore);
    bbuf.putBoolean(v.inclActiveJobs);
    bbuf.putBoolean(v.inclFinishedJobs);
    bbuf.putBoolean(v.inclFullInfo);
    bbuf.putInt(v.sortOrder);
    // guids uses BSerializer_1888107655.instance with true as the second argument, and userInfo
    // uses BSerializer_1132956238.instance with false. read passes the same pairs.
    out.writeObj(v.guids, true, BSerializer_1888107655.instance);
    out.writeObj(v.userInfo, false, BSerializer_1132956238.instance);
  }

  public Object read(Object ob, final BInput inTmp, long version) throws BException {
    final BInputBin in = (BInputBin)inTmp;
    final FindBackgroundThreadOptions v = (FindBackgroundThreadOptions)(ob!=null ? ob : in.onObjectCreated(new FindBackgroundThreadOptions()));
    super.read(v, in, version);
    final BBufferBin bbuf = in.bbuf;

    v.dateAfter = bbuf.getString();
    v.dateBefore = bbuf.getString();
    v.inclActiveJobs = bbuf.getBoolean();
    v.inclFinishedJobs = bbuf.getBoolean();
    v.inclFullInfo = bbuf.getBoolean();
    v.sortOrder = bbuf.getInt();
    v.guids = (String[])in.readObj(true, BSerializer_1888107655.instance);
    v.userInfo = (UserInfo[])in.readObj(false, BSerializer_1132956238.instance);
    return v;
  }
}
