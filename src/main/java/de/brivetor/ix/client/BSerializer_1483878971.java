/*
 * Writes a NoteTemplateZ as its one long field, bset, and reads it back into a new or given
 * instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1483878971 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1483878971();

    public BSerializer_1483878971() {
        super(1483878971);
    }

    /**
     * Lets a subclass register under its own type id instead of 1483878971.
     */
    public BSerializer_1483878971(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        NoteTemplateZ obj = (NoteTemplateZ) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new object is created and registered before
        // bset is read.
        NoteTemplateZ obj = (NoteTemplateZ) (v != null ? v : bin.onObjectCreated(new NoteTemplateZ()));

        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();

        return obj;
    }
}
