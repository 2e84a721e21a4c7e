/*
 * Serializes FindConfigFileInfo by delegating the inherited members to JSerializer_175726414 and
 * then handling its own three members. The boolean inclDeputy and the string postboxUserId are
 * written directly into the buffer and read back with json.getBoolean and json.getString. names, a
 * String array, uses JSerializer_1888107655 with flag true on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1887106523 extends JSerializer_175726414 {

    
    public final static BSerializer instance = new JSerializer_1887106523();

    
    public JSerializer_1887106523() {
        super(1887106523);
    }

    
    public JSerializer_1887106523(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        FindConfigFileInfo oTyped = (FindConfigFileInfo)o;
        super.internalWrite(o, out, buf);
        // Scalars go straight into the buffer under fixed keys that must match the getBoolean and
        // getString calls on the read side.
        buf.putBoolean("inclDeputy", oTyped.inclDeputy);
        buf.putString("postboxUserId", oTyped.postboxUserId);
        out.writeObj("names", oTyped.names, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        FindConfigFileInfo oo = (FindConfigFileInfo)(o != null ? o : in.onObjectCreated(new FindConfigFileInfo()));
        // Base members are read into oo, which is the created instance when o was null, before the
        // subclass members are read.
        super.internalRead(oo, in);
        BJsonObject json = in.currentObject;
        oo.inclDeputy = (boolean)(json.getBoolean("inclDeputy"));
        oo.postboxUserId = (String)(json.getString("postboxUserId"));
        oo.names = (String[])(in.readObj("names", true, JSerializer_1888107655.instance));
        return oo;
    }

}
