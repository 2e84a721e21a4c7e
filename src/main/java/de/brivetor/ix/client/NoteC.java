/*
 * Holds the constants used with notes: long mask bits equal to the bits that Note's setters OR
 * into changedMembers, preset NoteZ member selections built from those bits, the integer codes
 * stored in a note's type, and one color value. Each constant has a getter that reads the static
 * field and a setter that discards its argument. A bean tool can therefore read the values from
 * any instance, while writes leave them unchanged. A mask bit changed here no longer matches the
 * bit the corresponding Note setter records, so the two must be edited together.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * NoteC
 */
public class NoteC extends NoteDataC implements Serializable {
    
    /**
     * Fixed at 1; changing it makes NoteC instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
	
	/**
	 * Mask bit for ObjId
	 */
    public static final long mbObjId = 2;

    /**
     * Mask bit for LockId
     */
    public static final long mbLockId = 128;


    /**
     * Mask bit for noteText
     */
    public static final long mbNoteText = 512;

    /**
     * Mask bit for noteImage
     */
    public static final long mbNoteImage = 512;

    /**
     * Mask bit for noteFreehand
     */
    public static final long mbNoteFreehand = 512;

    /**
     * NoteZ for all members 
     */
    public static final NoteZ mbAll = new NoteZ(131071);

    /**
     * NoteZ for allmembers without desc 
     */
    public static final NoteZ mbNoDesc = new NoteZ(130559);

    /**
     * Empty NoteZ, selects no members.
     */
    public static final NoteZ mbOnlyLock = new NoteZ(0);

    /** Mask bit for deleted */
    public final static long mbDeleted = 4096;

    /** Mask bit for aclItems */
    public final static long mbAclItems = 32768;



    /**
     * Mask bit for createDateIso
     */
    public static final long mbCreateDateIso = 256;

    /**
     * Note type: Annotation, marker
     */
    public final static int TYPE_ANNOTATION_MARKER = 10;
    
	/**
	 * @deprecated Use TYPE_ANNOTATION_MARKER instead
	 */
    @Deprecated
	public final static int TYPE_ANOTEW_MARKER = 10;

    /**
     * Note type: Annotation, note
     */
    public final static int TYPE_ANNOTATION_NOTE = 11;
    
    /**
     * @deprecated Use TYPE_ANNOTATION_NOTE instead
     */
    @Deprecated
    public final static int TYPE_ANOTEWG_NOTE = 11;

    /**
     * Note type: Annotation, freehand drawn marker
     */
    public final static int TYPE_ANNOTATION_FREEHAND = 12;

    /**
     * Note type: Annotation, rectangle
     */
    public final static int TYPE_ANNOTATION_RECTANGLE = 13;

    /**
     * Note type: Annotation, filled rectangle
     */
    public final static int TYPE_ANNOTATION_FILLEDRECTANGLE = 14;
    
    /**
     * Note type: Annotation, hollow rectangle
     */
    public final static int TYPE_ANNOTATION_HOLLOWRECTANGLE = 15;

    /**
     * Note type: Annotation, line
     */
    public final static int TYPE_ANNOTATION_LINE = 16;

    /**
     * Note type: Annotation, text
     */
    public final static int TYPE_ANNOTATION_TEXT = 17;
    
    /**
     * Note type: Annotation, file text
     */
    public final static int TYPE_ANNOTATION_FILETEXT = 18;

    /**
     * Note type: Annotation, stamp
     */
    public final static int TYPE_ANNOTATION_STAMP = 19;

    /**
     * Note type: Annotation, note with font
     */
    public final static int TYPE_ANNOTATION_NOTE_WITHFONT = 20;

    /**
     * Note type: Annotation, horizontal line
     */
    public final static int TYPE_ANNOTATION_HORIZONTAL_LINE = 21;

    /**
     * Note type: Annotation, strikeout
     */
    public final static int TYPE_ANNOTATION_STRIKEOUT = 22;

    /**
     * Note type: Annotation, new stamp
     */
    public final static int TYPE_ANNOTATION_STAMP_NEW = 23;

    /**
     * Type-attribute of note
     */
    public final static int TYPE_NONE = 0;
    
    /**
     * A normal note.
     */
    public final static int TYPE_NORMAL = 1;
    
    /**
     * A personal note.
     */
    public final static int TYPE_PERSONAL = 2;
    
    /**
     * Type-attribute of note: Stamp
     */
    public final static int TYPE_STAMP = 3;

    /**
     * Type-attribute value 7, distinct from the 0 to 3 type-attributes above and from the
     * annotation codes 10 to 23.
     */
    public final static int TYPE_NORMAL_ACL = 7;

    /**
     * Color constant kept as an int, the same type as Note's color field.
     */
    public static final int COLOR_ANNOTATION_MARKER_DM = 0xC0C0C0;

    // Bean accessors; the setters are no-ops because the values are constant.

    public int getCOLOR_ANNOTATION_MARKER_DM() {
        return NoteC.COLOR_ANNOTATION_MARKER_DM;
    }
    /**
     * The getters return static values, so every instance reports the same number whether or not
     * one of these setters was called.
     */
    public void setCOLOR_ANNOTATION_MARKER_DM(int v) {}

    /**
     * Deprecated alias; returns 11, the same code as getTYPE_ANNOTATION_NOTE, so both property
     * names read one value.
     */
    public int getTYPE_ANOTEWG_NOTE() {
        return NoteC.TYPE_ANOTEWG_NOTE;
    }
    public void setTYPE_ANOTEWG_NOTE(int TYPE_ANOTEWG_NOTE) {}

    /**
     * Deprecated alias; returns 10, the same code as getTYPE_ANNOTATION_MARKER.
     */
    public int getTYPE_ANOTEW_MARKER() {
        return NoteC.TYPE_ANOTEW_MARKER;
    }
    public void setTYPE_ANOTEW_MARKER(int TYPE_ANOTEW_MARKER) {}

    public int getTYPE_ANNOTATION_FILETEXT() {
        return NoteC.TYPE_ANNOTATION_FILETEXT;
    }
    public void setTYPE_ANNOTATION_FILETEXT(int TYPE_ANNOTATION_FILETEXT) {}

    public int getTYPE_ANNOTATION_FILLEDRECTANGLE() {
        return NoteC.TYPE_ANNOTATION_FILLEDRECTANGLE;
    }
    public void setTYPE_ANNOTATION_FILLEDRECTANGLE(int TYPE_ANNOTATION_FILLEDRECTANGLE) {}

    public int getTYPE_ANNOTATION_FREEHAND() {
        return NoteC.TYPE_ANNOTATION_FREEHAND;
    }
    public void setTYPE_ANNOTATION_FREEHAND(int TYPE_ANNOTATION_FREEHAND) {}

    public int getTYPE_ANNOTATION_HOLLOWRECTANGLE() {
        return NoteC.TYPE_ANNOTATION_HOLLOWRECTANGLE;
    }
    public void setTYPE_ANNOTATION_HOLLOWRECTANGLE(int TYPE_ANNOTATION_HOLLOWRECTANGLE) {}

    public int getTYPE_ANNOTATION_LINE() {
        return NoteC.TYPE_ANNOTATION_LINE;
    }
    public void setTYPE_ANNOTATION_LINE(int TYPE_ANNOTATION_LINE) {}

    public int getTYPE_ANNOTATION_MARKER() {
        return NoteC.TYPE_ANNOTATION_MARKER;
    }
    public void setTYPE_ANNOTATION_MARKER(int TYPE_ANNOTATION_MARKER) {}

    public int getTYPE_ANNOTATION_NOTE() {
        return NoteC.TYPE_ANNOTATION_NOTE;
    }
    public void setTYPE_ANNOTATION_NOTE(int TYPE_ANNOTATION_NOTE) {}

    public int getTYPE_ANNOTATION_NOTE_WITHFONT() {
        return NoteC.TYPE_ANNOTATION_NOTE_WITHFONT;
    }
    public void setTYPE_ANNOTATION_NOTE_WITHFONT(int TYPE_ANNOTATION_NOTE_WITHFONT) {}

    public int getTYPE_ANNOTATION_RECTANGLE() {
        return NoteC.TYPE_ANNOTATION_RECTANGLE;
    }
    public void setTYPE_ANNOTATION_RECTANGLE(int TYPE_ANNOTATION_RECTANGLE) {}

    /**
     * Code 19; the newer stamp code 23 is separate, so a check for 19 alone does not match notes
     * of type 23.
     */
    public int getTYPE_ANNOTATION_STAMP() {
        return NoteC.TYPE_ANNOTATION_STAMP;
    }
    public void setTYPE_ANNOTATION_STAMP(int TYPE_ANNOTATION_STAMP) {}

    public int getTYPE_ANNOTATION_TEXT() {
        return NoteC.TYPE_ANNOTATION_TEXT;
    }
    public void setTYPE_ANNOTATION_TEXT(int TYPE_ANNOTATION_TEXT) {}

    public int getTYPE_NONE() {
        return NoteC.TYPE_NONE;
    }
    public void setTYPE_NONE(int TYPE_NONE) {}

    public int getTYPE_NORMAL() {
        return NoteC.TYPE_NORMAL;
    }
    public void setTYPE_NORMAL(int TYPE_NORMAL) {}

    public int getTYPE_NORMAL_ACL() {
        return NoteC.TYPE_NORMAL_ACL;
    }
    public void setTYPE_NORMAL_ACL(int TYPE_NORMAL_ACL) {}

    public int getTYPE_PERSONAL() {
        return NoteC.TYPE_PERSONAL;
    }
    public void setTYPE_PERSONAL(int TYPE_PERSONAL) {}

    public int getTYPE_STAMP() {
        return NoteC.TYPE_STAMP;
    }
    public void setTYPE_STAMP(int TYPE_STAMP) {}

    public int getTYPE_ANNOTATION_HORIZONTAL_LINE() {
        return NoteC.TYPE_ANNOTATION_HORIZONTAL_LINE;
    }
    public void setTYPE_ANNOTATION_HORIZONTAL_LINE(int v) {}

    /**
     * Selection 131071, which is 2^17 - 1, so bits 1 through 65536 are all set, including every
     * mask bit in this class.
     */
    public NoteZ getMbAll() {
        return NoteC.mbAll;
    }
    public void setMbAll(NoteZ mbAll) {}

    /**
     * Bit 128 is set by both Note.setLockId and Note.setLockName, so selecting it covers the lock
     * id and the lock name together.
     */
    public long getMbLockId() {
        return NoteC.mbLockId;
    }
    public void setMbLockId(long mbLockId) {}

    /**
     * Selection 130559, which is 131071 - 512: the all-members set with bit 512 cleared. Since
     * mbNoteText, mbNoteImage and mbNoteFreehand are also 512, this selection drops them along
     * with desc.
     */
    public NoteZ getMbNoDesc() {
        return NoteC.mbNoDesc;
    }
    public void setMbNoDesc(NoteZ mbNoDesc) {}

    /**
     * Bit 2 is the bit Note.setObjId records.
     */
    public long getMbObjId() {
        return NoteC.mbObjId;
    }
    public void setMbObjId(long mbObjId) {}

    /**
     * Selection 0, with no bit set; despite its name it does not include mbLockId (128).
     */
    public NoteZ getMbOnlyLock() {
        return NoteC.mbOnlyLock;
    }
    public void setMbOnlyLock(NoteZ mbOnlyLock) {}

    /**
     * All three note-content bits are 512, the same bit Note.setDesc records, so any one of them
     * selects all three together with desc.
     */
    public long getMbNoteText() {
        return NoteC.mbNoteText;
    }
    public void setMbNoteText(long mbNoteText) {}

    public long getMbNoteImage() {
        return NoteC.mbNoteImage;
    }
    public void setMbNoteImage(long mbNoteImage) {}

    public long getMbNoteFreehand() {
        return NoteC.mbNoteFreehand;
    }
    public void setMbNoteFreehand(long mbNoteFreehand) {}

    /**
     * Bit 4096 is the bit Note.setDeleted records.
     */
    public long getMbDeleted() {
        return NoteC.mbDeleted;
    }
    public void setMbDeleted(long mbDeleted) {}

    /**
     * Bit 32768 is recorded by both Note.setAclItems and Note.setAcl, so the array form and the
     * string form of the acl are selected together.
     */
    public long getMbAclItems() {
        return NoteC.mbAclItems;
    }
    public void setMbAclItems(long mbAclItems) {}

    /**
     * Bit 256 is the bit Note.setCreateDateIso records.
     */
    public long getMbCreateDateIso() {
        return NoteC.mbCreateDateIso;
    }
    public void setMbCreateDateIso(long mbCreateDateIso) {}

    public int getTYPE_ANNOTATION_STRIKEOUT() {
        return NoteC.TYPE_ANNOTATION_STRIKEOUT;
    }
    public void setTYPE_ANNOTATION_STRIKEOUT(int v) {}

    /**
     * Code 23, the highest annotation code in this class; the codes 10 to 23 run without gaps.
     */
    public int getTYPE_ANNOTATION_STAMP_NEW() {
        return NoteC.TYPE_ANNOTATION_STAMP_NEW;
    }
    public void setTYPE_ANNOTATION_STAMP_NEW(int TYPE_ANNOTATION_STAMP_NEW) {}
    
}
