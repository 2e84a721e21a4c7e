/*
 * Converts a refSord request to and from the binary stream. The scalar members come first, an int
 * manSortIdx and three strings (newParentId, objId, oldParentId), followed by the ci object
 * member. read consumes them in exactly that order, so reordering one side corrupts every
 * following member.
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
 * Binary serializer of type 1607355701; writes and reads the same members as JSerializer_1607355701.
 */
public class BSerializer_1607355701 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1607355701();

    public BSerializer_1607355701() {
        super(1607355701);
    }

    public BSerializer_1607355701(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_refSord obj = (BRequest_IXServicePortIF_refSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // manSortIdx is written first and read first with getInt, ahead of the strings.
        bbuf.putInt(obj.manSortIdx);
        // The three strings must keep this order in read. Because all three are strings, swapping
        // two would still decode without error but put the IDs into the wrong fields.
        bbuf.putString(obj.newParentId);
        bbuf.putString(obj.objId);
        bbuf.putString(obj.oldParentId);
        // ci comes after the scalars on both sides.
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request is created and registered
        // before any member is read.
        BRequest_IXServicePortIF_refSord obj = (BRequest_IXServicePortIF_refSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_refSord()));
        BBufferBin bbuf = bin.bbuf;
        obj.manSortIdx = bbuf.getInt();
        obj.newParentId = bbuf.getString();
        obj.objId = bbuf.getString();
        obj.oldParentId = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
