package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

/*
 * Stub methods that create and delete server objects by sending a request
 * through the stream client and rethrowing any error the server returns.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {
	/**
	 * This must be assigned before any stub method is called. Every method dereferences it with no
	 * null check, so an unset client gives a NullPointerException rather than a RemoteException.
	 */
	public IxDataStreamClient sr;

	@Override
	public de.brivetor.ix.client.DocMask createDocMask( de.brivetor.ix.client.ClientInfo ci, String maskId) throws RemoteException
	{
		// A new request object is built on every call and never reused. Concurrent calls therefore
		// share no request state here, though they all go through the one client in sr.
		IxDataStreamMethodIXServicePortIFCreateDocMask ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDocMask();
		// The stub passes arguments through as given, with no null or range check. Any validation
		// happens on the far side of sendReceive.
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.maskId = maskId;
		// The reply is cast to the same method class as the request. This relies on sendReceive
		// answering with an object of that class. Any other class fails here with a
		// ClassCastException before the error field is read.
		IxDataStreamMethodIXServicePortIFCreateDocMask ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDocMask)sr.sendReceive(ixDataStreamMethodObjectIn);
		// An empty exception string counts as success, just like null. Only a non-empty message is
		// rethrown, and the server's text becomes the RemoteException message. Any change to this
		// test must be copied to every stub method below, because they all share it.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.KeyInfo createKey( de.brivetor.ix.client.ClientInfo ci) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateKey ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateKey();
		ixDataStreamMethodObjectIn.ci = ci;
		IxDataStreamMethodIXServicePortIFCreateKey ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateKey)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.Note createNote( de.brivetor.ix.client.ClientInfo ci, String objId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateNote ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNote();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.objId = objId;
		IxDataStreamMethodIXServicePortIFCreateNote ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNote)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.Note createNote2( de.brivetor.ix.client.ClientInfo ci, String objId, int noteType, String templId) throws RemoteException
	{
		// This variant also sends noteType and templId, in addition to what createNote sends. Both
		// must be set on the request before it is sent, or the server sees their defaults.
		IxDataStreamMethodIXServicePortIFCreateNote2 ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNote2();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.objId = objId;
		ixDataStreamMethodObjectIn.noteType = noteType;
		ixDataStreamMethodObjectIn.templId = templId;
		IxDataStreamMethodIXServicePortIFCreateNote2 ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNote2)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.Reminder createReminder( de.brivetor.ix.client.ClientInfo ci, String objId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateReminder ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateReminder();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.objId = objId;
		IxDataStreamMethodIXServicePortIFCreateReminder ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateReminder)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.EditInfo createSord( de.brivetor.ix.client.ClientInfo ci, String parentId, String maskId, de.brivetor.ix.client.EditInfoZ editInfoZ) throws RemoteException
	{
		// All four arguments, including the editInfoZ selector, are copied onto the request.
		// Leaving one out would send that field's default instead of the caller's value.
		IxDataStreamMethodIXServicePortIFCreateSord ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateSord();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.parentId = parentId;
		ixDataStreamMethodObjectIn.maskId = maskId;
		ixDataStreamMethodObjectIn.editInfoZ = editInfoZ;
		IxDataStreamMethodIXServicePortIFCreateSord ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateSord)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.UserInfo createUser( de.brivetor.ix.client.ClientInfo ci, String rightsAsUserId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateUser ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateUser();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.rightsAsUserId = rightsAsUserId;
		IxDataStreamMethodIXServicePortIFCreateUser ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateUser)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.WFNode createWFNode( de.brivetor.ix.client.ClientInfo ci, int nodeId, int nodeTypeC) throws RemoteException
	{
		// nodeId and nodeTypeC are primitive ints, so they always travel as values. Zero is sent
		// as zero, not as absent.
		IxDataStreamMethodIXServicePortIFCreateWFNode ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateWFNode();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.nodeId = nodeId;
		ixDataStreamMethodObjectIn.nodeTypeC = nodeTypeC;
		IxDataStreamMethodIXServicePortIFCreateWFNode ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateWFNode)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public de.brivetor.ix.client.WFDiagram createWorkFlow( de.brivetor.ix.client.ClientInfo ci, String wfName, de.brivetor.ix.client.WFTypeZ typeZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateWorkFlow ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateWorkFlow();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.wfName = wfName;
		ixDataStreamMethodObjectIn.typeZ = typeZ;
		IxDataStreamMethodIXServicePortIFCreateWorkFlow ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateWorkFlow)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public void deleteConfigFiles( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteConfigFiles ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteConfigFiles();
		ixDataStreamMethodObjectIn.ci = ci;
		// The array reference is set on the request as is; this stub does not copy it. Changing
		// the array before sendReceive returns would change what is sent.
		ixDataStreamMethodObjectIn.names = names;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteConfigFiles ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteConfigFiles)sr.sendReceive(ixDataStreamMethodObjectIn);
		// For void methods, success is only the absence of an error message. Any return field on
		// the reply is ignored.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteCounters( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] counterNames, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteCounters ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteCounters();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.counterNames = counterNames;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteCounters ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteCounters)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	/**
	 * Unlike the void delete methods, this one hands back the server's boolean unchanged.
	 */
	@Override
	public boolean deleteDocMask( de.brivetor.ix.client.ClientInfo ci, String maskId, String assignMaskId, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteDocMask ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteDocMask();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.maskId = maskId;
		ixDataStreamMethodObjectIn.assignMaskId = assignMaskId;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteDocMask ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteDocMask)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public void deleteKeys( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteKeys ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeys();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.ids = ids;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteKeys ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteKeys)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteKeywords( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] kwids, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteKeywords ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeywords();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.kwids = kwids;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteKeywords ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteKeywords)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteNotes( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] noteIds, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteNotes ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteNotes();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.noteIds = noteIds;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteNotes ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteNotes)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteReminders( de.brivetor.ix.client.ClientInfo ci, int[] reminderIds, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		// Reminder ids are sent as an int array, while most other deletes take String ids.
		IxDataStreamMethodIXServicePortIFDeleteReminders ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteReminders();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.reminderIds = reminderIds;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteReminders ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteReminders)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteReport( de.brivetor.ix.client.ClientInfo ci, java.lang.String endDateISO) throws RemoteException
	{
		// endDateISO goes out as a plain string. The stub does not parse or check its format.
		IxDataStreamMethodIXServicePortIFDeleteReport ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteReport();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.endDateISO = endDateISO;
		IxDataStreamMethodIXServicePortIFDeleteReport ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteReport)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public boolean deleteSord( de.brivetor.ix.client.ClientInfo ci, String parentId, String objId, de.brivetor.ix.client.LockZ unlockZ, de.brivetor.ix.client.DeleteOptions deleteOptions) throws RemoteException
	{
		// Both parentId and objId are sent. The deleteOptions object goes through untouched, even
		// when it is null.
		IxDataStreamMethodIXServicePortIFDeleteSord ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteSord();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.parentId = parentId;
		ixDataStreamMethodObjectIn.objId = objId;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		ixDataStreamMethodObjectIn.deleteOptions = deleteOptions;
		IxDataStreamMethodIXServicePortIFDeleteSord ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteSord)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure. On success the
		// server's boolean is returned as is.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}

	@Override
	public void deleteSordTypes( de.brivetor.ix.client.ClientInfo ci, int[] sordTypeIds, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteSordTypes ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteSordTypes();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.sordTypeIds = sordTypeIds;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteSordTypes ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteSordTypes)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteSubs( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SubsInfo[] deps, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteSubs ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteSubs();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.deps = deps;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteSubs ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteSubs)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteUserProfile( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteUserProfile ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteUserProfile();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.userProfile = userProfile;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteUserProfile ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteUserProfile)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

	@Override
	public void deleteUsers( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteUsers ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteUsers();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.ids = ids;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteUsers ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteUsers)sr.sendReceive(ixDataStreamMethodObjectIn);
		// Same rule as in createDocMask: only a non-empty message means failure.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}

}
