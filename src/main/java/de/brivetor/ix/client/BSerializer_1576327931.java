/*
 * Serializes a Sord on top of BSerializer_175726414. Both write and read first let the superclass
 * handle its part, then handle Sord's own members. Each side processes 39 scalar members (ints,
 * strings and one boolean), then 11 object members, so the stream order is a contract both methods
 * must keep. Array members are written and read with explicit per-array serializers that also
 * appear in other serializers here. Adding, removing or moving any member requires the same change
 * at the matching position in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1576327931; writes and reads the same members as JSerializer_1576327931.
 */
public class BSerializer_1576327931 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1576327931();

    public BSerializer_1576327931() {
        super(1576327931);
    }

    public BSerializer_1576327931(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        Sord obj = (Sord)value;
        // The superclass writes first, and read calls super.read first as well. Both sides must
        // begin with the same base members before this class's part follows.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The scalar block starts here. Its order of strings, ints and the single boolean must
        // match the getString/getInt/getBoolean sequence in read line for line. One misplaced call
        // would shift every later member, for example reading a string's bytes as an int.
        bbuf.putString(obj.IDateIso);
        bbuf.putString(obj.SReg);
        bbuf.putString(obj.TStamp);
        bbuf.putString(obj.XDateIso);
        bbuf.putInt(obj.access);
        bbuf.putString(obj.acl);
        bbuf.putInt(obj.att);
        bbuf.putInt(obj.childCount);
        bbuf.putString(obj.delDateIso);
        // deleted is the only boolean in the scalar block. Read it with getBoolean at the same
        // position in read.
        bbuf.putBoolean(obj.deleted);
        bbuf.putString(obj.desc);
        bbuf.putInt(obj.doc);
        bbuf.putString(obj.guid);
        bbuf.putString(obj.hiddenText);
        bbuf.putInt(obj.histCount);
        bbuf.putInt(obj.id);
        bbuf.putInt(obj.info);
        bbuf.putInt(obj.key);
        bbuf.putInt(obj.kind);
        bbuf.putInt(obj.lockId);
        bbuf.putString(obj.lockName);
        bbuf.putInt(obj.mask);
        bbuf.putString(obj.name);
        bbuf.putInt(obj.ownerId);
        bbuf.putString(obj.ownerName);
        bbuf.putInt(obj.parentId);
        bbuf.putInt(obj.path);
        bbuf.putInt(obj.type);
        bbuf.putInt(obj.vtRep);
        bbuf.putString(obj.maskName);
        bbuf.putString(obj.deleteDateIso);
        bbuf.putString(obj.TStampAcl);
        bbuf.putString(obj.TStampAclSync);
        bbuf.putString(obj.TStampSync);
        bbuf.putInt(obj.lockIdDoc);
        bbuf.putInt(obj.lockIdSord);
        bbuf.putString(obj.lockNameDoc);
        bbuf.putString(obj.lockNameSord);
        bbuf.putInt(obj.deleteUser);
        // The object members follow the scalars. Arrays pass their element serializer explicitly,
        // while details, docVersion, replSet and attVersion pass null.
        bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
        bout.writeObj(obj.details, false, null);
        bout.writeObj(obj.docVersion, false, null);
        // linksComeIn and linksGoOut share BSerializer_376993407, so both must keep their
        // SordLink[] type for the read-side casts to hold.
        bout.writeObj(obj.linksComeIn, false, BSerializer_376993407.instance);
        bout.writeObj(obj.linksGoOut, false, BSerializer_376993407.instance);
        bout.writeObj(obj.objKeys, false, BSerializer_1628260993.instance);
        // parentIds uses BSerializer_1888107655, the same serializer the checkoutStorage request
        // uses for its String[] ids.
        bout.writeObj(obj.parentIds, false, BSerializer_1888107655.instance);
        bout.writeObj(obj.refPaths, false, BSerializer_1192039710.instance);
        bout.writeObj(obj.replNames, false, BSerializer_884364631.instance);
        bout.writeObj(obj.replSet, false, null);
        bout.writeObj(obj.attVersion, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place, which lets a subclass's read pass its own instance
        // down. Otherwise a new Sord is created and passed through onObjectCreated before anything
        // is read.
        Sord obj = (Sord)(value != null ? value : bin.onObjectCreated(new Sord()));
        // The base members are read before Sord's own, mirroring the write order.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The reads mirror write exactly. For example, the fifth read is access via getInt because
        // the fifth put was putInt(access).
        obj.IDateIso = bbuf.getString();
        obj.SReg = bbuf.getString();
        obj.TStamp = bbuf.getString();
        obj.XDateIso = bbuf.getString();
        obj.access = bbuf.getInt();
        obj.acl = bbuf.getString();
        obj.att = bbuf.getInt();
        obj.childCount = bbuf.getInt();
        obj.delDateIso = bbuf.getString();
        obj.deleted = bbuf.getBoolean();
        obj.desc = bbuf.getString();
        obj.doc = bbuf.getInt();
        obj.guid = bbuf.getString();
        obj.hiddenText = bbuf.getString();
        obj.histCount = bbuf.getInt();
        obj.id = bbuf.getInt();
        obj.info = bbuf.getInt();
        obj.key = bbuf.getInt();
        obj.kind = bbuf.getInt();
        obj.lockId = bbuf.getInt();
        obj.lockName = bbuf.getString();
        obj.mask = bbuf.getInt();
        obj.name = bbuf.getString();
        obj.ownerId = bbuf.getInt();
        obj.ownerName = bbuf.getString();
        obj.parentId = bbuf.getInt();
        obj.path = bbuf.getInt();
        obj.type = bbuf.getInt();
        obj.vtRep = bbuf.getInt();
        obj.maskName = bbuf.getString();
        obj.deleteDateIso = bbuf.getString();
        obj.TStampAcl = bbuf.getString();
        obj.TStampAclSync = bbuf.getString();
        obj.TStampSync = bbuf.getString();
        obj.lockIdDoc = bbuf.getInt();
        obj.lockIdSord = bbuf.getInt();
        obj.lockNameDoc = bbuf.getString();
        obj.lockNameSord = bbuf.getString();
        obj.deleteUser = bbuf.getInt();
        // Each cast here depends on the serializer passed being the same one write used for that
        // member.
        obj.aclItems = (de.brivetor.ix.client.AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
        obj.details = (SordDetails) bin.readObj(false, null);
        obj.docVersion = (DocVersion) bin.readObj(false, null);
        obj.linksComeIn = (de.brivetor.ix.client.SordLink[]) bin.readObj(false, BSerializer_376993407.instance);
        obj.linksGoOut = (de.brivetor.ix.client.SordLink[]) bin.readObj(false, BSerializer_376993407.instance);
        obj.objKeys = (de.brivetor.ix.client.ObjKey[]) bin.readObj(false, BSerializer_1628260993.instance);
        obj.parentIds = (java.lang.String[]) bin.readObj(false, BSerializer_1888107655.instance);
        obj.refPaths = (de.brivetor.ix.client.ArcPath[]) bin.readObj(false, BSerializer_1192039710.instance);
        obj.replNames = (de.brivetor.ix.client.ReplSetName[]) bin.readObj(false, BSerializer_884364631.instance);
        obj.replSet = (ReplSet) bin.readObj(false, null);
        // attVersion is the last member on both sides. Anything written after it must be read
        // after it as well.
        obj.attVersion = (DocVersion) bin.readObj(false, null);
        return obj;
    }
}
