/*
 * Reads CheckAccessOptions from JSON under type id 2061147439 and adds no keys of its own. Writing
 * is left entirely to JSerializer_175726414.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_2061147439 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2061147439();

    public JSerializer_2061147439() {
        super(2061147439);
    }

    public JSerializer_2061147439(int typeId) {
        super(typeId);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // The only subclass step is choosing the instance: obj when given, otherwise a new
        // CheckAccessOptions passed to onObjectCreated.
        CheckAccessOptions objTyped = (CheckAccessOptions)(obj != null ? obj : bin.onObjectCreated(new CheckAccessOptions()));
        super.internalRead(objTyped, bin);
        return objTyped;
    }
}
