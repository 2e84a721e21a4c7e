/*
 * Converts a NoteTemplateC to and from two ints, lnName and then lnText, with no superclass part
 * and no version checks. read must take the values in the same order that write puts them, or the
 * two fields come back swapped.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_240897408 extends BSerializer {

    public static final BSerializer instance = new BSerializer_240897408();

    public BSerializer_240897408(int typeId) {
        super(typeId);
    }

    public BSerializer_240897408() {
        this(240897408);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        NoteTemplateC _o_ = (NoteTemplateC) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        bbuf.putInt(_o_.lnName);
        bbuf.putInt(_o_.lnText);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // An existing object is filled in place; otherwise a new one is created and passed through
        // onObjectCreated first.
        NoteTemplateC _o_ = (NoteTemplateC) (value != null ? value : _bin_.onObjectCreated(new NoteTemplateC()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.lnName = bbuf.getInt();
        _o_.lnText = bbuf.getInt();

        return _o_;
    }

}
