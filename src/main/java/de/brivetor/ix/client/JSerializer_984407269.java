/*
 * Extends JSerializer_96404005 to serialize DocMaskLineTemplateC. Each direction runs the parent's
 * logic first on the same buffer or object, then adds this class's keys. Writing adds fixed mb*
 * longs, lnAcl and two nested objects; reading restores only lnAcl.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_984407269 extends JSerializer_96404005 {
    public final static BSerializer instance = new JSerializer_984407269();

    public JSerializer_984407269() {
        super(984407269);
    }

    public JSerializer_984407269(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        DocMaskLineTemplateC o = (DocMaskLineTemplateC)oo;

        // The parent writes its keys first into the same bb, so the keys added below sit beside
        // them in one JSON object.
        super.internalWrite(oo, out, bb);

        // Primitive attributes.
        bb.putLong("mbAcl", 4096L);
        bb.putLong("mbAclItems", 4096L);
        bb.putLong("mbFlags", 256L);
        bb.putLong("mbHidden", 256L);
        bb.putLong("mbImportant", 256L);
        bb.putLong("mbOnlyBuzzwords", 256L);
        bb.putLong("mbPostfixAsterix", 256L);
        bb.putLong("mbPrefixAsterix", 256L);
        bb.putLong("mbReadOnly", 256L);
        bb.putLong("mbTranslate", 256L);
        bb.putLong("mbType", 2L);
        bb.putLong("mbVersion", 256L);
        bb.putInt("lnAcl", o.lnAcl);

        // Object attributes.
        out.writeObj("mbAll", o.mbAll, false, null);
        out.writeObj("mbOnlyLock", o.mbOnlyLock, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        DocMaskLineTemplateC o = oo != null ? (DocMaskLineTemplateC)oo : (DocMaskLineTemplateC)in.onObjectCreated(new DocMaskLineTemplateC());

        // The already created o is handed to the parent reader before this class reads its own
        // key, so both levels fill one instance.
        super.internalRead(o, in);

        // bb is taken only after the parent read has run.
        final BJsonObject bb = in.currentObject;

        // Primitive attributes.
        o.lnAcl = bb.getInt("lnAcl");

        // Only lnAcl is read back; the literal mb* longs and the mbAll and mbOnlyLock objects
        // written above have no matching read here.
        return o;
    }

}
