/*
 * Carries a disconnect call to an EloixAutoWS target. The call has no arguments and no return
 * value, so the only field moved through the stream is the exception text. execute casts the
 * target, calls disconnect and records any failure instead of throwing it.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  disconnect <br>
*/
public class IxDataStreamMethodEloixAutoWSDisconnect implements IxDataStream.Method {

    /**
     * Null, or the value read, unless execute catches a Throwable; then it holds that Throwable's
     * toString text.
     */
    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect) obj;
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSDisconnect) obj;
        os.writeString(o.ixdatastreamMethodException);
    }

    /**
     * Names the interface whose object execute expects; execute casts to EloixAutoWS, so the two
     * must agree.
     */
    public java.lang.String getInterfaceName() {
        return "EloixAutoWS";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoWS localTargetInterface = (de.brivetor.ix.auto.EloixAutoWS) targetInterface;
            localTargetInterface.disconnect();
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
    }
}
