/*
 * Represents a deleteReminders call as a serializable request object; unlike the id-string
 * requests beside it, reminders are named by an int array, which execute forwards with ci and
 * unlockZ to the async port.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteReminders extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected int[] reminderIds;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 1922531104L;

    @Override
    public int getRemoteId() {
        // Returns the same constant as each sibling delete request, so this value cannot by itself
        // tell the delete methods apart.
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            // The caller's result is wrapped together with a BResult_19 before the call, and that
            // wrapper is what the port receives as its callback.
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteReminders(ci, reminderIds, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteReminders(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(reminderIds));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
