/*
 * Handles UserTaskPriorityC, for which nothing is written to or read from the buffer. write only
 * casts the value. read returns either the object passed in or a new one registered through
 * onObjectCreated. The object therefore takes up no bytes of its own in the stream.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_260320342 extends BSerializer {

    public static final BSerializer instance = new BSerializer_260320342();

    public BSerializer_260320342(int typeId) {
        super(typeId);
    }

    public BSerializer_260320342() {
        this(260320342);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        // The cast still requires value to be a UserTaskPriorityC even though no field is written.
        UserTaskPriorityC _o_ = (UserTaskPriorityC) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // Without an existing object, a new UserTaskPriorityC is created and handed to
        // onObjectCreated, and no input is consumed.
        UserTaskPriorityC _o_ = (UserTaskPriorityC) (value != null ? value
                : _bin_.onObjectCreated(new UserTaskPriorityC()));

        final BBufferBin bbuf = _bin_.bbuf;

        return _o_;
    }

}
