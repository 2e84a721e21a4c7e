/*
 * Serializes TranslateTermData on top of JSerializer_175726414, which handles the inherited
 * members first. The own members are twelve strings, among them lang1 to lang9 and the two time
 * stamps, plus one int, status; each is written flat and read back under the same name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_486835904 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_486835904();

    public JSerializer_486835904() {
        super(486835904);
    }

    public JSerializer_486835904(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        TranslateTermData obj = (TranslateTermData) s;

        // Writing the parent part first keeps the inherited members ahead of the term members,
        // which matches the order in internalRead.
        super.internalWrite(s, bout, bbuf);

        bbuf.putString("TStamp", obj.TStamp);
        bbuf.putString("guid", obj.guid);
        bbuf.putString("lang1", obj.lang1);
        bbuf.putString("lang2", obj.lang2);
        bbuf.putString("lang3", obj.lang3);
        bbuf.putString("lang4", obj.lang4);
        bbuf.putString("lang5", obj.lang5);
        bbuf.putString("lang6", obj.lang6);
        bbuf.putString("lang7", obj.lang7);
        bbuf.putString("lang8", obj.lang8);
        bbuf.putString("lang9", obj.lang9);
        bbuf.putInt("status", obj.status);
        bbuf.putString("TStampSync", obj.TStampSync);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        // A caller that already has an instance, such as a subclass serializer, passes it in s;
        // otherwise a new TranslateTermData is created and registered with the input.
        TranslateTermData obj = (TranslateTermData) (s != null ? s : bin.onObjectCreated(new TranslateTermData()));
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        obj.TStamp = js.getString("TStamp");
        obj.guid = js.getString("guid");
        obj.lang1 = js.getString("lang1");
        obj.lang2 = js.getString("lang2");
        obj.lang3 = js.getString("lang3");
        obj.lang4 = js.getString("lang4");
        obj.lang5 = js.getString("lang5");
        obj.lang6 = js.getString("lang6");
        obj.lang7 = js.getString("lang7");
        obj.lang8 = js.getString("lang8");
        obj.lang9 = js.getString("lang9");
        obj.status = js.getInt("status");
        obj.TStampSync = js.getString("TStampSync");

        return obj;
    }

}
