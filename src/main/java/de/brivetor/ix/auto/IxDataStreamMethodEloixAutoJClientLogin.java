/*
 * Carries a login call to an EloixAutoJClient target. The archive name, archive path, user name
 * and password, plus the exception text, move through the stream as five strings in a fixed order.
 * execute hands the four values to the target and then nulls them in a finally block, so they are
 * gone from the object whether login worked or threw.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  login <br>
*/
public class IxDataStreamMethodEloixAutoJClientLogin implements IxDataStream.Method {

    public String archiveName;

    public String archivePath;

    public String userName;

    public String userPassword;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin[count];
    }

    /**
     * The five reads mirror the five writes one for one; reordering one side shifts every later
     * field.
     */
    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin) obj;
        o.archiveName = is.readString();
        o.archivePath = is.readString();
        o.userName = is.readString();
        o.userPassword = is.readString();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientLogin) obj;
        os.writeString(o.archiveName);
        os.writeString(o.archivePath);
        os.writeString(o.userName);
        os.writeString(o.userPassword);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoJClient";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
            localTargetInterface.login(archiveName, archivePath, userName, userPassword);
        } catch (Throwable e) {
            // Only the Throwable's toString text is kept; its stack trace is dropped.
            ixdatastreamMethodException = e.toString();
        } finally {
            // Runs after success and failure alike, so a write after execute sends null for all
            // four arguments.
            archiveName = null;
            archivePath = null;
            userName = null;
            userPassword = null;
        }
    }
}
