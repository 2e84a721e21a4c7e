/*
 * Converts a map from string keys to stream values to and from the binary buffer. write emits the
 * entry count and then, for each entry, the key as a string followed by the value as an object;
 * read consumes the count and rebuilds a HashMap in that same order, so the two methods must stay
 * in step.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

/**
 * Serializer for {@link java.util.HashMap<java.lang.String,java.io.InputStream>}.
 */
public class BSerializer_134009225 extends BSerializer_13 {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_134009225();

    public BSerializer_134009225() {
        super(134009225);
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        BBufferBin bbuf_ = in.bbuf; 
        java.util.HashMap<java.lang.String,java.io.InputStream> value = new java.util.HashMap<java.lang.String,java.io.InputStream>();
        // The new map is registered with the input before any entry is read, so it is already
        // known to the input while nested values are being read.
        in.onObjectCreated(value);


        {
            // Read map size
            int length_ = bbuf_.getLength();

            // With a count of zero the loop is skipped and an empty map is returned.
            for (int i_=0; i_<length_; i_++) {
                java.lang.String _v0 = bbuf_.getString();

                // No fixed serializer is passed, so the input decides how to read each value from
                // what is in the buffer.
                java.io.InputStream _v1 = (java.io.InputStream) in.readObj(false, null);            
                value.put(_v0, _v1);
            }
        }

        return value; 
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException {
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 
        // Any Map is accepted on write, but read always returns a HashMap.
        java.util.Map<java.lang.String,java.io.InputStream> value = (java.util.Map<java.lang.String,java.io.InputStream>) value_;



        {
            // The count goes first because read sizes its loop from it.
            int length_ = value.size();
            // Write map size 
            bbuf_.putLength(length_);      

            for (java.util.Map.Entry<java.lang.String,java.io.InputStream> entry_ : value.entrySet()) {
                // A null key is written as an empty string, so it reads back as the key "" rather
                // than null.
                bbuf_.putString(entry_.getKey() != null ?  entry_.getKey() : "");

                out.writeObj(entry_.getValue(), false, null);     
            }
        }
    }
} // BSerializer_134009225
