/*
 * Converts a list of FeedPost objects to and from the binary buffer as a length followed by one
 * object per element. read takes the length, registers an ArrayList of that capacity and appends
 * each element read; write emits the size and then each element in iteration order.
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
 * Serializer for {@link java.util.ArrayList<de.brivetor.ix.client.feed.FeedPost>}.
 */
public class BSerializer_14433111 extends BSerializer {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_14433111();

    public BSerializer_14433111() {
        super(14433111);
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        BBufferBin bbuf_ = in.bbuf; 

        // Read array length
        int length_ = bbuf_.getLength();
        java.util.ArrayList<de.brivetor.ix.client.feed.FeedPost> value =
                new java.util.ArrayList<de.brivetor.ix.client.feed.FeedPost>(length_);
        // Registering the list before its elements are read makes it known to the input while they
        // are read.
        in.onObjectCreated(value);


        for (int i_=0; i_<length_; i_++) {
            de.brivetor.ix.client.feed.FeedPost _v = (de.brivetor.ix.client.feed.FeedPost) in.readObj(false, null);         
            value.add(_v);
        }

        return value; 
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException {
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 
        // Unlike read, which always builds an ArrayList, write accepts any List implementation.
        java.util.List<de.brivetor.ix.client.feed.FeedPost> value = (java.util.List<de.brivetor.ix.client.feed.FeedPost>) value_;

        int length_ = value.size();
        // Write array length 
        bbuf_.putLength(length_);      


        // Each element, null included, is passed to writeObj without a fixed serializer, leaving
        // the choice to the output.
        for (de.brivetor.ix.client.feed.FeedPost _v : value) {
            out.writeObj(_v, false, null);
        }
    }
} // BSerializer_14433111
