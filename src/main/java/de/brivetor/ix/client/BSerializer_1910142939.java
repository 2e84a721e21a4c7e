/*
 * Binary serializer for SubsInfo under type id 1910142939, built on BSerializer_175726414. Each
 * direction first delegates to the superclass for inherited members, then handles SubsInfo's own
 * six fields inline. The layout is two booleans followed by alternating int and string pairs, and
 * write and read must keep this sequence identical.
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
 * Binary serializer of type 1910142939; writes and reads the same members as JSerializer_1910142939.
 */
public class BSerializer_1910142939 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1910142939();

    public BSerializer_1910142939() {
        super(1910142939);
    }

    public BSerializer_1910142939(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.SubsInfo obj = (de.brivetor.ix.client.SubsInfo)value;
        // The inherited section comes first in the stream, and read mirrors this, so the super
        // call must stay ahead of the field writes.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putBoolean(obj.active);
        bbuf.putBoolean(obj.inheritRights);
        bbuf.putInt(obj.subsId);
        bbuf.putString(obj.subsName);
        bbuf.putInt(obj.userId);
        bbuf.putString(obj.userName);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.SubsInfo obj = (de.brivetor.ix.client.SubsInfo)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.SubsInfo()));
        // obj is already created or supplied at this point, so the superclass read fills this same
        // instance instead of creating its own.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // Values come back in exactly the order write emitted them: active, inheritRights, subsId,
        // subsName, userId, userName.
        obj.active = bbuf.getBoolean();
        obj.inheritRights = bbuf.getBoolean();
        obj.subsId = bbuf.getInt();
        obj.subsName = bbuf.getString();
        obj.userId = bbuf.getInt();
        obj.userName = bbuf.getString();
        return obj;
    }
}
