/*
 * Serializes AutoFilingResult by first handling the members known to JSerializer_175726414 and
 * then adding two arrays. parentIds, an int array, goes through JSerializer_100361105 with flag
 * false. pathsAsString, a String array, goes through JSerializer_1888107655 with flag true. Each
 * read call passes the same key, flag and serializer as its write.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1881161566 extends JSerializer_175726414 {

    
    public final static BSerializer instance = new JSerializer_1881161566();

    
    public JSerializer_1881161566() {
        super(1881161566);
    }

    
    public JSerializer_1881161566(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        AutoFilingResult oTyped = (AutoFilingResult)o;
        // The base-class members go first; internalRead calls the superclass at the same point, so
        // both sides handle them before parentIds.
        super.internalWrite(o, out, buf);
        out.writeObj("parentIds", oTyped.parentIds, false, JSerializer_100361105.instance);
        out.writeObj("pathsAsString", oTyped.pathsAsString, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        AutoFilingResult oo = (AutoFilingResult)(o != null ? o : in.onObjectCreated(new AutoFilingResult()));
        // Passing oo rather than o makes the base class fill the same instance that was just
        // created when o was null.
        super.internalRead(oo, in);
        BJsonObject json = in.currentObject;
        oo.parentIds = (int[])(in.readObj("parentIds", false, JSerializer_100361105.instance));
        oo.pathsAsString = (String[])(in.readObj("pathsAsString", true, JSerializer_1888107655.instance));
        return oo;
    }

}
