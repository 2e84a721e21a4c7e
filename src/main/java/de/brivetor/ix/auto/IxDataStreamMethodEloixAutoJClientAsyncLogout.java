/*
 * Carries a logout call to an EloixAutoJClientAsync target. With no arguments and no return value,
 * only the exception text is read from and written to the stream. execute casts the target to that
 * interface, calls logout and turns any Throwable into text rather than letting it escape.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  logout <br>
*/
public class IxDataStreamMethodEloixAutoJClientAsyncLogout implements IxDataStream.Method {

    /**
     * Holds the failure text from execute, or the value last read from the stream if the call
     * succeeded.
     */
    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout) obj;
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientAsyncLogout) obj;
        os.writeString(o.ixdatastreamMethodException);
    }

    /**
     * Unlike the other client wrappers, the target must implement EloixAutoJClientAsync, not
     * EloixAutoJClient.
     */
    public java.lang.String getInterfaceName() {
        return "EloixAutoJClientAsync";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoJClientAsync localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClientAsync) targetInterface;
            localTargetInterface.logout();
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
    }
}
