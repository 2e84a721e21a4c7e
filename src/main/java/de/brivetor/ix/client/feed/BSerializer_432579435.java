/*
 * Converts a FindNotificationInfo to and from the binary buffer. Seven scalar members go straight
 * into the BBufferBin, and then the sordZ and actionZ objects go through writeObj and readObj. The
 * buffer carries no member names, so read must take the members in exactly the order write puts
 * them. Inserting, dropping or moving a step on one side only shifts every later value.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.SordZ;

/**
 * Binary serializer of type 432579435; writes and reads the same members as JSerializer_432579435.
 */
public class BSerializer_432579435 extends BSerializer {

    public final static BSerializer instance = new BSerializer_432579435();

    public BSerializer_432579435() {
        super(432579435);
    }

    /**
     * The no-argument constructor fixes type id 432579435; this form lets a caller pass a
     * different id.
     */
    public BSerializer_432579435(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindNotificationInfo obj = (FindNotificationInfo)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.createDateIso);
        // inclImportant and the three find flags are all booleans. Swapping two of them on one
        // side exchanges their values without any error.
        bbuf.putBoolean(obj.inclImportant);
        bbuf.putString(obj.userGuidOrID);
        bbuf.putInt(obj.what);
        bbuf.putBoolean(obj.findFeeds);
        bbuf.putBoolean(obj.findHashTags);
        bbuf.putBoolean(obj.findSubscriptions);
        // The nested objects come after all the scalars. Passing null as the serializer argument
        // names no fixed serializer for them.
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.actionZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new FindNotificationInfo is handed to bin.onObjectCreated and its
        // return value is filled. A value passed in is filled in place.
        FindNotificationInfo obj = (FindNotificationInfo)(value != null ? value : bin.onObjectCreated(new FindNotificationInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.createDateIso = bbuf.getString();
        obj.inclImportant = bbuf.getBoolean();
        obj.userGuidOrID = bbuf.getString();
        obj.what = bbuf.getInt();
        obj.findFeeds = bbuf.getBoolean();
        obj.findHashTags = bbuf.getBoolean();
        obj.findSubscriptions = bbuf.getBoolean();
        obj.sordZ = (SordZ) bin.readObj(false, null);
        obj.actionZ = (ActionZ) bin.readObj(false, null);
        return obj;
    }
}
