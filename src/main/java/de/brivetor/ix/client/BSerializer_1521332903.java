/*
 * Converts an ObjDataC to and from the stream as a sequence of int fields. Eight ints are always
 * present, and three more follow only for stream versions at or above a single threshold. read
 * applies the same threshold as write, so both sides agree on where the record ends.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1521332903 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1521332903();

    public BSerializer_1521332903() {
        super(1521332903);

    }

    public BSerializer_1521332903(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        ObjDataC obj = (ObjDataC) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putInt(obj.lnAcl);

        bbuf.putInt(obj.lnGuid);

        bbuf.putInt(obj.lnInternalDesc);

        bbuf.putInt(obj.lnName);

        bbuf.putInt(obj.lnSDesc);

        bbuf.putInt(obj.lnSName);

        bbuf.putInt(obj.lnSReg);

        bbuf.putInt(obj.lnTStamp);

        // Below version 900990009000001 the record has eight ints; at or above it, lnTStampAcl,
        // lnTStampAclSync and lnTStampSync follow, making eleven. Any version between those two
        // values behaves like the lower one.
        if (version >= 900990009000001L) {

            bbuf.putInt(obj.lnTStampAcl);

            bbuf.putInt(obj.lnTStampAclSync);

            bbuf.putInt(obj.lnTStampSync);

        }

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        ObjDataC obj = objX != null ? (ObjDataC) objX : (ObjDataC) in.onObjectCreated(new ObjDataC());

        // Read members
        BBufferBin bbuf = in.bbuf;

        obj.lnAcl = bbuf.getInt();

        obj.lnGuid = bbuf.getInt();

        obj.lnInternalDesc = bbuf.getInt();

        obj.lnName = bbuf.getInt();

        obj.lnSDesc = bbuf.getInt();

        obj.lnSName = bbuf.getInt();

        obj.lnSReg = bbuf.getInt();

        obj.lnTStamp = bbuf.getInt();

        // This must stay the same comparison as in write. For an older version these three fields
        // are not read and keep their previous values, which on a freshly created object are
        // whatever its construction set.
        if (version >= 900990009000001L) {

            obj.lnTStampAcl = bbuf.getInt();

            obj.lnTStampAclSync = bbuf.getInt();

            obj.lnTStampSync = bbuf.getInt();

        }

        // Returns the filled object, which is objX itself when it was given.
        return obj;
    }

}
