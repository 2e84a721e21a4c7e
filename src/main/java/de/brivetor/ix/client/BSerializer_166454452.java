/*
 * Converts a list of Domain objects to and from the binary format as a length followed by one
 * element reference per entry; write accepts any List, while read always builds an ArrayList.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ldap.Domain;

import java.util.ArrayList;

/**
 * Serializer class for java.util.ArrayList<de.brivetor.ix.client.ldap.Domain>.
 */
@SuppressWarnings("all")
public class BSerializer_166454452 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_166454452();

    /**
     * Constructor.
     */
    public BSerializer_166454452() {
        super(166454452);
    }

    /**
     * Read ArrayList from binary input.
     */
    @Override
    public Object read(Object obj, BInput _in, long _version) throws BException {
        BInputBin bin = (BInputBin)_in;
        BBufferBin bbuf = bin.bbuf;

        // The length comes first so read can presize the list. With a length of 0 the loop never
        // runs and an empty list is returned, and a negative length would make the ArrayList
        // constructor throw.
        int len = bbuf.getLength();
        ArrayList<Domain> a = new ArrayList<Domain>(len);
        // The list is registered with the input before any of its elements is read.
        bin.onObjectCreated(a);

        for (int i = 0; i < len; i++) {
            Domain e = (Domain) bin.readObj(false, null);
            a.add(e);
        }
        return a;
    }

    /**
     * Write ArrayList to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        java.util.List<de.brivetor.ix.client.ldap.Domain> a = (java.util.List<de.brivetor.ix.client.ldap.Domain>) obj;

        int len = a.size();
        bbuf.putLength(len);

        for (de.brivetor.ix.client.ldap.Domain e : a) {
            bout.writeObj(e, false, null);
        }
    }

}
