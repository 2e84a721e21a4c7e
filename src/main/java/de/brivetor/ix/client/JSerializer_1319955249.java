/*
 * Serializes NoteC on top of the parent type handled by JSerializer_1521483547. internalWrite lets
 * the parent write its fields first, then adds a fixed set of int and long constants and the three
 * static members mbAll, mbNoDesc and mbOnlyLock; none of these comes from the instance being
 * written. internalRead only delegates to the parent, so nothing beyond the parent's fields is
 * restored from the JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serialisierer für NoteC.
 */
public class JSerializer_1319955249 extends JSerializer_1521483547 {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1319955249();

    /**
     * Konstruktor.
     */
    public JSerializer_1319955249() {
        super(1319955249);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1319955249(int typeId) {
        super(typeId);
    }

    /**
     * Every value added after the parent call is either a literal or a static field of NoteC, so
     * any two NoteC objects produce the same trailing entries.
     */
    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        NoteC value = (NoteC)object;

        /* Eltern-Typ */
        super.internalWrite(object, out, buffer);

        /* Felder */
        buffer.putInt("COLOR_ANNOTATION_MARKER_DM", 12632256);
        // The TYPE_ entries are written as ints and the mb entries below as longs; each key is
        // written on every call with the value shown.
        buffer.putInt("TYPE_ANNOTATION_FILETEXT", 18);
        buffer.putInt("TYPE_ANNOTATION_FILLEDRECTANGLE", 14);
        buffer.putInt("TYPE_ANNOTATION_FREEHAND", 12);
        buffer.putInt("TYPE_ANNOTATION_HOLLOWRECTANGLE", 15);
        buffer.putInt("TYPE_ANNOTATION_HORIZONTAL_LINE", 21);
        buffer.putInt("TYPE_ANNOTATION_LINE", 16);
        buffer.putInt("TYPE_ANNOTATION_MARKER", 10);
        buffer.putInt("TYPE_ANNOTATION_NOTE", 11);
        buffer.putInt("TYPE_ANNOTATION_NOTE_WITHFONT", 20);
        buffer.putInt("TYPE_ANNOTATION_RECTANGLE", 13);
        buffer.putInt("TYPE_ANNOTATION_STAMP", 19);
        buffer.putInt("TYPE_ANNOTATION_STAMP_NEW", 23);
        buffer.putInt("TYPE_ANNOTATION_TEXT", 17);
        // TYPE_ANOTEWG_NOTE and TYPE_ANOTEW_MARKER carry the same numbers as TYPE_ANNOTATION_NOTE
        // (11) and TYPE_ANNOTATION_MARKER (10).
        buffer.putInt("TYPE_ANOTEWG_NOTE", 11);
        buffer.putInt("TYPE_ANOTEW_MARKER", 10);
        buffer.putInt("TYPE_NONE", 0);
        buffer.putInt("TYPE_NORMAL", 1);
        buffer.putInt("TYPE_PERSONAL", 2);
        buffer.putInt("TYPE_STAMP", 3);
        buffer.putLong("mbAclItems", 32768L);
        buffer.putLong("mbCreateDateIso", 256L);
        buffer.putLong("mbDeleted", 4096L);
        buffer.putLong("mbLockId", 128L);
        // mbNoteFreehand, mbNoteImage and mbNoteText all hold 512, so they share a single bit.
        buffer.putLong("mbNoteFreehand", 512L);
        buffer.putLong("mbNoteImage", 512L);
        buffer.putLong("mbNoteText", 512L);
        buffer.putLong("mbObjId", 2L);
        buffer.putInt("TYPE_ANNOTATION_STRIKEOUT", 22);
        buffer.putInt("TYPE_NORMAL_ACL", 7);
        // mbAll, mbNoDesc and mbOnlyLock are read from NoteC statically and written as nested
        // objects with no named serializer.
        out.writeObj("mbAll", NoteC.mbAll, false, null);
        out.writeObj("mbNoDesc", NoteC.mbNoDesc, false, null);
        out.writeObj("mbOnlyLock", NoteC.mbOnlyLock, false, null);
    }

    /**
     * Passing value to super.internalRead gives the parent the instance created or supplied here,
     * rather than a possibly null object.
     */
    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        NoteC value = (NoteC)(object != null ? (NoteC)object : (NoteC)in.onObjectCreated(new NoteC()));

        /* Eltern-Typ */
        super.internalRead(value, in);

        BJsonObject json = in.currentObject;

        // The returned NoteC carries only what the parent read; the constants written above are
        // not read back into it.
        return value;
    }

}
