/*
 * Serializes a FeedPost with no parent serializer and no version checks, so every field is always
 * written and read. Six strings go straight into the buffer, then seven nested objects: four sets,
 * a parent Action and two lists. Sets and lists use named serializers, and read mirrors write's
 * order exactly, so any added field must take the same position on both sides.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1838616433;
import de.brivetor.ix.client.BSerializer_2013723887;
import de.brivetor.ix.client.BSerializer_2123584667;
import de.brivetor.ix.client.BSerializer_62398948;

import java.util.HashSet;
import java.util.List;

public class BSerializer_1399697261 extends BSerializer {
    public static final BSerializer instance = new BSerializer_1399697261();

    public BSerializer_1399697261() {
        super(1399697261);
    }

    public BSerializer_1399697261(int typeId) {
        super(typeId);
    }

    @Override
    public void write ( Object object, BOutput output, long version ) throws BException {
        FeedPost obj = (FeedPost) object;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The string block comes first; the getString calls in read take the values back in this
        // same order, feedGuid through versionName.
        bbuf.putString(obj.feedGuid);
        bbuf.putString(obj.lastChanged);
        bbuf.putString(obj.sordGuid);
        bbuf.putString(obj.text);
        bbuf.putString(obj.versionComment);
        bbuf.putString(obj.versionName);
        // creatorIds uses a different set serializer than hashTags, linkedGuids and mentions,
        // which share one; read must pair each field with the same serializer.
        bout.writeObj(obj.creatorIds,  false, BSerializer_62398948.instance);
        bout.writeObj(obj.hashTags,  false, BSerializer_1838616433.instance);
        bout.writeObj(obj.linkedGuids,  false, BSerializer_1838616433.instance);
        bout.writeObj(obj.mentions,  false, BSerializer_1838616433.instance);
        // parentAction has no serializer named, unlike the collections around it.
        bout.writeObj(obj.parentAction,  false, null);
        bout.writeObj(obj.subActions,  false, BSerializer_2013723887.instance);
        bout.writeObj(obj.textList,  false, BSerializer_2123584667.instance);
    }

    @Override
    public Object read ( Object target, BInput input, long version ) throws BException {
        BInputBin bin = (BInputBin) input;
        FeedPost obj = (target != null ? (FeedPost) target : (FeedPost) bin.onObjectCreated(new FeedPost()));
        BBufferBin bbuf = bin.bbuf;

        obj.feedGuid = bbuf.getString();
        obj.lastChanged = bbuf.getString();
        obj.sordGuid = bbuf.getString();
        obj.text = bbuf.getString();
        obj.versionComment = bbuf.getString();
        obj.versionName = bbuf.getString();
        // The collections come back through raw HashSet and List casts, so their element types
        // rest on the serializer passed rather than on a compile-time check.
        obj.creatorIds = (HashSet) bin.readObj(false, BSerializer_62398948.instance);
        obj.hashTags = (HashSet) bin.readObj(false, BSerializer_1838616433.instance);
        obj.linkedGuids = (HashSet) bin.readObj(false, BSerializer_1838616433.instance);
        obj.mentions = (HashSet) bin.readObj(false, BSerializer_1838616433.instance);
        obj.parentAction = (Action) bin.readObj(false, null);
        obj.subActions = (List) bin.readObj(false, BSerializer_2013723887.instance);
        obj.textList = (List) bin.readObj(false, BSerializer_2123584667.instance);

        return obj;
    }
}
