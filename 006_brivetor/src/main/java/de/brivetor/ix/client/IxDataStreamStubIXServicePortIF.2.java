package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

/**
 *  Implements <code>IXServicePortIF</code> by sending each call as a method object
 *  over a data stream and returning the result or rethrowing the reported exception.
 *
 *  @see IXServicePortIF
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF
{
    /**
     *  The stream client which sends and receives the method objects.
     */
    public IxDataStreamClient sr;

    public int[] checkinSordPath(ClientInfo ci, java.lang.String parentId, Sord[] sords, SordZ sordZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinSordPath ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSordPath ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.parentId = parentId;
        ixdatastreamMethodObjectIn.sords = sords;
        ixdatastreamMethodObjectIn.sordZ = sordZ;

        IxDataStreamMethodIXServicePortIFCheckinSordPath ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinSordPath) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSordTypes ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.sordTypes = sordTypes;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinSordTypes ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinSordTypes) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }

    public StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfos, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinStorage ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.storeInfos = storeInfos;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinStorage ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinStorage) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public void checkinSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSubs ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.deps = deps;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinSubs ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinSubs) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }

    public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinUserProfile ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.userProfile = userProfile;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinUserProfile ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinUserProfile) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }

    public int[] checkinUsers(ClientInfo ci, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinUsers ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.userInfos = userInfos;
        ixdatastreamMethodObjectIn.checkinUsersZ = checkinUsersZ;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinUsers ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinUsers) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public int checkinWorkFlow(ClientInfo ci, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkFlow ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.wf = wf;
        ixdatastreamMethodObjectIn.workFlowDiagramZ = workFlowDiagramZ;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinWorkFlow ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public ColorData[] checkoutColors(ClientInfo ci, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutColors ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutColors ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutColors ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutColors) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public ConfigFile[] checkoutConfigFiles(ClientInfo ci, java.lang.String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.names = names;
        ixdatastreamMethodObjectIn.configFileZ = configFileZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public CounterInfo[] checkoutCounters(ClientInfo ci, java.lang.String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutCounters ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCounters ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.counterNames = counterNames;
        ixdatastreamMethodObjectIn.incrementCounters = incrementCounters;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutCounters ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutCounters) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public EditInfo checkoutDoc(ClientInfo ci, java.lang.String objId, java.lang.String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutDoc ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.docId = docId;
        ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutDoc ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutDoc) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public DocMask checkoutDocMask(ClientInfo ci, java.lang.String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutDocMask ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.maskId = maskId;
        ixdatastreamMethodObjectIn.docMaskZ = docMaskZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutDocMask ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutDocMask) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public KeyInfo[] checkoutKeys(ClientInfo ci, java.lang.String[] ids, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutKeys ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeys ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.ids = ids;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutKeys ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutKeys) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public Keyword[] checkoutKeywords(ClientInfo ci, java.lang.String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutKeywords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeywords ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.kwids = kwids;
        ixdatastreamMethodObjectIn.keywordZ = keywordZ;
        ixdatastreamMethodObjectIn.max = max;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutKeywords ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutKeywords) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public Note[] checkoutNotes(ClientInfo ci, java.lang.String objId, java.lang.String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutNotes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutNotes ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.noteIds = noteIds;
        ixdatastreamMethodObjectIn.noteZ = noteZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutNotes ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutNotes) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public Reminder[] checkoutReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutReminders ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReminders ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.reminderIds = reminderIds;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutReminders ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutReminders) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutReplNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReplNames ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutReplNames ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutReplNames) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutReportOptions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReportOptions ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutReportOptions ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutReportOptions) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public EditInfo checkoutSord(ClientInfo ci, java.lang.String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSord ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutSord) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    public SordHist[] checkoutSordHistory(ClientInfo ci, java.lang.String objId) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordHistory ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;

        IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutSordHistory) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

} // end class IxDataStreamStubIXServicePortIF
