/*
 * Wraps a TranslateTerm array in a BResult_1088095067 holder. write sends only the result field
 * through writeObj with a named serializer instance. read decodes that field with the same
 * instance and casts it to TranslateTerm[]. The holder has no other data and no version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_253657563 extends BSerializer {

    public static final BSerializer instance = new BSerializer_253657563();

    public BSerializer_253657563(int typeId) {
        super(typeId);
    }

    public BSerializer_253657563() {
        this(253657563);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        BResult_1088095067 _o_ = (BResult_1088095067) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // The explicit serializer is passed here instead of null, and read must pass the same one.
        _bout_.writeObj(_o_.result, false, BSerializer_1088095067.instance);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in holder is filled in place, or a new one is created and passed through
        // onObjectCreated before its field is read.
        BResult_1088095067 _o_ = (BResult_1088095067) (value != null ? value
                : _bin_.onObjectCreated(new BResult_1088095067()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.result = (TranslateTerm[]) _bin_.readObj(false, BSerializer_1088095067.instance);

        return _o_;
    }

}
