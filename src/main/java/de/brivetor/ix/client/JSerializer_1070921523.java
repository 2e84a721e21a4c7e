/*
 * Reads a NotificationC by creating or reusing the target instance and letting the
 * JSerializer_2010056196 base read the data into it; writing is inherited unchanged.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1070921523 extends JSerializer_2010056196 {

    public final static BSerializer instance = new JSerializer_1070921523();

    public JSerializer_1070921523() {
        super(1070921523);
    }

    public JSerializer_1070921523(int typeId) {
        super(typeId);
    }

    public Object internalRead(Object objDst, BInputJson bin) throws BException {
        NotificationC notificationC = (NotificationC)(objDst != null ? objDst : bin.onObjectCreated(new NotificationC()));
        // Passing the instance down makes the base read into this NotificationC.
        super.internalRead(notificationC, bin);
        return notificationC;
    }

}
