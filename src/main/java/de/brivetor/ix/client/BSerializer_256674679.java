/*
 * Writes and reads a Reminder after the superclass part. It uses nineteen fields, a mix of
 * strings, booleans and ints, in one fixed sequence with no version checks. The sequence follows
 * the field names alphabetically, not their kind, so booleans and ints sit between strings. read
 * consumes exactly the same sequence. Because the buffer holds no tags, every peer must agree on
 * all nineteen fields, and inserting, removing or reordering one moves every later value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_256674679 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_256674679();

    public BSerializer_256674679(int typeId) {
        super(typeId);
    }

    public BSerializer_256674679() {
        this(256674679);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        Reminder _o_ = (Reminder) value;
        // The superclass part is written first and read first, before createDateIso.
        super.write(_o_, out, version);

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // The field order from here to senderName must match read line for line; a bool read where
        // a string was written would misalign the rest of the record.
        bbuf.putString(_o_.createDateIso);
        bbuf.putBoolean(_o_.deleted);
        bbuf.putString(_o_.desc);
        bbuf.putString(_o_.dueDateIso);
        bbuf.putInt(_o_.id);
        bbuf.putInt(_o_.lockId);
        bbuf.putString(_o_.lockName);
        bbuf.putString(_o_.name);
        bbuf.putBoolean(_o_.notifyOnDelete);
        bbuf.putBoolean(_o_.notifyOnView);
        bbuf.putString(_o_.objGuid);
        bbuf.putInt(_o_.objId);
        bbuf.putInt(_o_.objType);
        bbuf.putInt(_o_.prio);
        bbuf.putString(_o_.promptDateIso);
        bbuf.putInt(_o_.receiverId);
        bbuf.putString(_o_.receiverName);
        bbuf.putInt(_o_.senderId);
        bbuf.putString(_o_.senderName);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in object is filled in place; otherwise a new Reminder is created and handed to
        // onObjectCreated before any field is read.
        Reminder _o_ = (Reminder) (value != null ? value : _bin_.onObjectCreated(new Reminder()));
        super.read(_o_, in, version);

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.createDateIso = bbuf.getString();
        _o_.deleted = bbuf.getBoolean();
        _o_.desc = bbuf.getString();
        _o_.dueDateIso = bbuf.getString();
        _o_.id = bbuf.getInt();
        _o_.lockId = bbuf.getInt();
        _o_.lockName = bbuf.getString();
        _o_.name = bbuf.getString();
        _o_.notifyOnDelete = bbuf.getBoolean();
        _o_.notifyOnView = bbuf.getBoolean();
        _o_.objGuid = bbuf.getString();
        _o_.objId = bbuf.getInt();
        _o_.objType = bbuf.getInt();
        _o_.prio = bbuf.getInt();
        _o_.promptDateIso = bbuf.getString();
        _o_.receiverId = bbuf.getInt();
        _o_.receiverName = bbuf.getString();
        _o_.senderId = bbuf.getInt();
        _o_.senderName = bbuf.getString();

        return _o_;
    }

}
