/*
 * Converts a ServerState to and from the binary stream. The inherited serializer handles the
 * members of the base type first, then this class appends action, actionId and subKey. read
 * mirrors write step for step, so a member added to one method must go at the same position in the
 * other.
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
 * Binary serializer of type 1076606418; writes and reads the same members as JSerializer_1076606418.
 */
public class BSerializer_1076606418 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1076606418();

    public BSerializer_1076606418() {
        super(1076606418);
    }

    public BSerializer_1076606418(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ServerState obj = (ServerState)value;
        // The base-type members are written before this class's own members, and read calls
        // super.read before it reads its own. Moving either call would shift every value that
        // follows.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.action);
        bbuf.putInt(obj.actionId);
        bbuf.putInt(obj.subKey);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses the object passed in, as subclass serializers do when they call super.read.
        // Otherwise it creates a new ServerState and hands it to onObjectCreated before any member
        // is read.
        ServerState obj = (ServerState)(value != null ? value : bin.onObjectCreated(new ServerState()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.action = bbuf.getString();
        obj.actionId = bbuf.getInt();
        obj.subKey = bbuf.getInt();
        return obj;
    }
}
