/*
 * Serializes FindTranslateTermInfo: two booleans go straight into the buffer, and the String
 * arrays langs and terms go through JSerializer_1888107655 with the readObj/writeObj flag set to
 * true. internalRead takes the same keys back into a supplied or new object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_986701599 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_986701599();

    public JSerializer_986701599() {
        super(986701599);
    }

    public JSerializer_986701599(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        FindTranslateTermInfo o = (FindTranslateTermInfo)oo;

        // Primitive attributes.
        bb.putBoolean("inclDeleted", o.inclDeleted);
        // Booleans are stored directly under their field names; getBoolean below reads each one
        // back by the same key.
        bb.putBoolean("inclToBeTranslated", o.inclToBeTranslated);

        // Object attributes.
        out.writeObj("langs", o.langs, true, JSerializer_1888107655.instance);
        out.writeObj("terms", o.terms, true, JSerializer_1888107655.instance);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A non-null oo is reused; otherwise a new object is passed to onObjectCreated before its
        // fields are read.
        FindTranslateTermInfo o = oo != null ? (FindTranslateTermInfo)oo : (FindTranslateTermInfo)in.onObjectCreated(new FindTranslateTermInfo());
        final BJsonObject bb = in.currentObject;

        // Primitive attributes.
        o.inclDeleted = bb.getBoolean("inclDeleted");
        o.inclToBeTranslated = bb.getBoolean("inclToBeTranslated");

        // Object attributes.
        o.langs = (java.lang.String[])in.readObj("langs", true, JSerializer_1888107655.instance);
        o.terms = (java.lang.String[])in.readObj("terms", true, JSerializer_1888107655.instance);

        return o;
    }

}
