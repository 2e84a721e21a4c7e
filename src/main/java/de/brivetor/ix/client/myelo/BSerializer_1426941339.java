/*
 * Converts MyELOState to and from the binary buffer. write first lets the base serializer
 * BSerializer_175726414 handle the inherited members, then puts newFeed, newTask, newWorkflow and
 * userGuid. read takes them back in exactly that order, so adding or moving a member means
 * changing both methods together.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.BSerializer_175726414;

/**
 * Binary serializer of type 1426941339; writes and reads the same members as JSerializer_1426941339.
 */
public class BSerializer_1426941339 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1426941339();

    public BSerializer_1426941339() {
        super(1426941339);
    }

    public BSerializer_1426941339(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MyELOState obj = (MyELOState)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putBoolean(obj.newFeed);
        bbuf.putBoolean(obj.newTask);
        bbuf.putBoolean(obj.newWorkflow);
        bbuf.putString(obj.userGuid);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills the passed object when one is given; otherwise it creates a MyELOState and hands
        // it to onObjectCreated before any member is read.
        MyELOState obj = (MyELOState)(value != null ? value : bin.onObjectCreated(new MyELOState()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.newFeed = bbuf.getBoolean();
        obj.newTask = bbuf.getBoolean();
        obj.newWorkflow = bbuf.getBoolean();
        obj.userGuid = bbuf.getString();
        return obj;
    }
}
