/*
 * Maps MaskName to JSON and back on top of JSerializer_175726414, which handles the inherited
 * members before this class adds its own. Each of the nine own members is a flat boolean, int or
 * string value that the buffer writes and that is read back under the same name from the current
 * JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_458953805 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_458953805();

    public JSerializer_458953805() {
        super(458953805);
    }

    public JSerializer_458953805(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        MaskName obj = (MaskName) s;

        // The parent writes first, so the inherited members come out ahead of the mask members;
        // internalRead keeps the same order.
        super.internalWrite(s, bout, bbuf);

        bbuf.putBoolean("documentMask", obj.documentMask);
        bbuf.putInt("id", obj.id);
        bbuf.putString("name", obj.name);
        bbuf.putBoolean("searchMask", obj.searchMask);
        bbuf.putBoolean("folderMask", obj.folderMask);
        bbuf.putString("guid", obj.guid);
        bbuf.putInt("access", obj.access);
        bbuf.putBoolean("barcodeMask", obj.barcodeMask);
        bbuf.putString("nameTranslationKey", obj.nameTranslationKey);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        MaskName obj = (MaskName) (s != null ? s : bin.onObjectCreated(new MaskName()));
        // Passing obj lets the parent fill the inherited fields of the instance created here, or
        // of a subclass instance handed in as s.
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        obj.documentMask = js.getBoolean("documentMask");
        obj.id = js.getInt("id");
        obj.name = js.getString("name");
        obj.searchMask = js.getBoolean("searchMask");
        obj.folderMask = js.getBoolean("folderMask");
        obj.guid = js.getString("guid");
        obj.access = js.getInt("access");
        obj.barcodeMask = js.getBoolean("barcodeMask");
        obj.nameTranslationKey = js.getString("nameTranslationKey");

        return obj;
    }

}
