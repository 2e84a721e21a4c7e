/*
 * Converts a CheckinUsersC to and from JSON, writing class-level values only. Writing emits four
 * long "bset" numbers and five static CheckinUsersC objects. Reading builds or reuses an instance
 * and takes nothing from the JSON.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_1603857234 extends JSerializer_1220982870 {
    public static final BSerializer instance = new JSerializer_1603857234();
    public JSerializer_1603857234() {
        super(1603857234);
    }
    public JSerializer_1603857234(int ser) {
        super(ser);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        EloFtOptC obj = (EloFtOptC) (objIN != null ? objIN : bin.onObjectCreated(new EloFtOptC()));
        // obj is passed as objIN so the parent works on this EloFtOptC instance.
        super.internalRead(obj, bin);
        return obj;
    }

}
