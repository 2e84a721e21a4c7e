/*
 * Converts KeywordList objects to and from JSON under type id 1495731174, on top of
 * JSerializer_175726414. The superclass writes and reads first, then this class handles the flags,
 * ids, stamps and lock id as flat entries. The children array of Keyword is delegated to
 * JSerializer_206201524. internalRead fills a supplied or newly created object and reads each
 * entry back under the key it was written with.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1495731174 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_1495731174();

    public JSerializer_1495731174() {
        super(1495731174);
    }

    public JSerializer_1495731174(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        KeywordList obj = (KeywordList)object;
        // The superclass entries are written before this class's fields, matching the
        // super.internalRead call in internalRead.
        super.internalWrite(object, bout, bbuf);
        bbuf.putBoolean("deleted", obj.deleted);
        bbuf.putString("guid", obj.guid);
        bbuf.putString("id", obj.id);
        bbuf.putString("tStamp", obj.tStamp);
        bbuf.putInt("userId", obj.userId);
        bbuf.putString("userName", obj.userName);
        bbuf.putInt("lockId", obj.lockId);
        // The key TStampSync starts with a capital letter, unlike tStamp, and the read side uses
        // exactly the same spelling, so the two stay separate entries.
        bbuf.putString("TStampSync", obj.TStampSync);
        // children is written through bout.writeObj with JSerializer_206201524; internalRead must
        // use the same key and serializer to get a Keyword[] back.
        bout.writeObj("children", obj.children, false, JSerializer_206201524.instance);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // A caller-supplied object is filled in place; otherwise a new KeywordList goes through
        // bin.onObjectCreated before the superclass or any field is read.
        de.brivetor.ix.client.KeywordList obj = (de.brivetor.ix.client.KeywordList)((de.brivetor.ix.client.KeywordList)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.KeywordList())));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.deleted = js.getBoolean("deleted");
        obj.guid = js.getString("guid");
        obj.id = js.getString("id");
        obj.tStamp = js.getString("tStamp");
        obj.userId = js.getInt("userId");
        obj.userName = js.getString("userName");
        obj.lockId = js.getInt("lockId");
        obj.TStampSync = js.getString("TStampSync");
        obj.children = (de.brivetor.ix.client.Keyword[])((de.brivetor.ix.client.Keyword[])bin.readObj("children", false, JSerializer_206201524.instance));
        return obj;
    }

}
