/*
 * Converts a list of ESInstanceSettings to and from the binary buffer as a length followed by one
 * object per element. read consumes the length, registers the new list and then reads that many
 * elements in order; write emits the size and then each element, so the length always matches the
 * number of objects that follow.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for {@link java.util.ArrayList<de.brivetor.ix.client.esearch.configpage.ESInstanceSettings>}.
 */
public class BSerializer_1356725138 extends BSerializer {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_1356725138();

    public BSerializer_1356725138() {
        super(1356725138);
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        BBufferBin bbuf_ = in.bbuf; 

        // Read array length
        int length_ = bbuf_.getLength();
        // The length read from the buffer is also the initial capacity, so the list does not grow
        // while it is filled.
        java.util.ArrayList<de.brivetor.ix.client.esearch.configpage.ESInstanceSettings> value =
                new java.util.ArrayList<de.brivetor.ix.client.esearch.configpage.ESInstanceSettings>(length_);
        // The list is registered before its elements are read, so it is known to the input while
        // they are read.
        in.onObjectCreated(value);


        for (int i_=0; i_<length_; i_++) {
            de.brivetor.ix.client.esearch.configpage.ESInstanceSettings _v = (de.brivetor.ix.client.esearch.configpage.ESInstanceSettings) in.readObj(false, null);         
            value.add(_v);
        }

        return value; 
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException {
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 
        // Write casts to ArrayList, so another List implementation passed here fails with a
        // ClassCastException.
        java.util.ArrayList<de.brivetor.ix.client.esearch.configpage.ESInstanceSettings> value = (java.util.ArrayList<de.brivetor.ix.client.esearch.configpage.ESInstanceSettings>) value_;

        int length_ = value.size();
        // Write array length 
        bbuf_.putLength(length_);      


        // Elements are written in iteration order, which read restores by appending with add.
        for (de.brivetor.ix.client.esearch.configpage.ESInstanceSettings _v : value) {
            out.writeObj(_v, false, null);
        }
    }
} // BSerializer_1356725138
