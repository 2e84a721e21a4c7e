/*
 * Serializes a KeywordList in two stages. The parent serializer BSerializer_175726414 handles the
 * inherited part, then eight scalar members and the children array are appended. read mirrors
 * this: super.read fills the same instance first, so the parent's data always precede these fields
 * in the stream. Keeping super calls first on both sides is what keeps the two methods aligned.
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
 * Binary serializer of type 1495731174; writes and reads the same members as JSerializer_1495731174.
 */
public class BSerializer_1495731174 extends BSerializer_175726414 {

    /**
     * One shared instance serves every KeywordList.
     */
    public final static BSerializer instance = new BSerializer_1495731174();

    public BSerializer_1495731174() {
        super(1495731174);
    }

    public BSerializer_1495731174(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.KeywordList obj = (de.brivetor.ix.client.KeywordList)value;
        // super.write must come before the own fields; moving it would shift every field below
        // relative to read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putBoolean(obj.deleted);
        bbuf.putString(obj.guid);
        bbuf.putString(obj.id);
        bbuf.putString(obj.tStamp);
        bbuf.putInt(obj.userId);
        bbuf.putString(obj.userName);
        bbuf.putInt(obj.lockId);
        bbuf.putString(obj.TStampSync);
        // children names BSerializer_206201524 explicitly, and read names the same one, so the
        // array layout comes from that serializer rather than from the value's type.
        bout.writeObj(obj.children, false, BSerializer_206201524.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A new KeywordList is registered through onObjectCreated before either super.read or the
        // fields below fill it.
        de.brivetor.ix.client.KeywordList obj = (de.brivetor.ix.client.KeywordList)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.KeywordList()));
        // The existing obj is passed down, so the parent fills this instance rather than building
        // another.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.deleted = bbuf.getBoolean();
        obj.guid = bbuf.getString();
        obj.id = bbuf.getString();
        obj.tStamp = bbuf.getString();
        obj.userId = bbuf.getInt();
        obj.userName = bbuf.getString();
        obj.lockId = bbuf.getInt();
        obj.TStampSync = bbuf.getString();
        // The cast to Keyword[] relies on BSerializer_206201524 producing that array type.
        obj.children = (de.brivetor.ix.client.Keyword[]) bin.readObj(false, BSerializer_206201524.instance);
        return obj;
    }
}
