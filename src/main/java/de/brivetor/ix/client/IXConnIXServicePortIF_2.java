package de.brivetor.ix.client;

import byps.RemoteException;

/**
 * The IX services of a connection, see {@link IXConnection#ix()}: all methods of
 * {@link IXServicePortIFAuth} and some shortcuts that simplify using the IX API.
 */
public interface IXConnIXServicePortIF_2 extends IXServicePortIFAuth {

	/**
	 * Checks out a SORD from the repository.
	 * @param objId the object ID or path
	 * @param sordZ bit mask for which parts of the SORD is filled
	 * @param lockZ bit mask to set lock flags
	 * @return SORD object
	 * @throws RemoteException if request could not be fulfilled
	 */
	public default Sord checkoutSord(String objId, SordZ sordZ, LockZ lockZ) throws RemoteException {
		return checkoutSord(objId, new EditInfoZ(0L, sordZ), lockZ).getSord();
	}

	/**
	 * Creates a new SORD.
	 * @param parentId the ID of the parent SORD
	 * @param maskId the mask (ID or name)
	 * @param sordZ bit mask for which parts of the SORD is filled
	 * @return SORD object
	 * @throws RemoteException if request could not be fulfilled
	 */
	public default Sord createSord(String parentId, String maskId, SordZ sordZ) throws RemoteException {
		return createSord(parentId, maskId, new EditInfoZ(0L, sordZ)).getSord();
	}

	/**
	 * Checks out an aspect (the fields a Gen2 mask takes over, see {@link DocMask#getAspectAssocs()}).
	 * The Indexserver API of this client has no aspect service and its masks carry no aspect
	 * associations, so no aspect ID is known to it.
	 * @param aspectId the aspect ID
	 * @param aspectZ which parts of the aspect are read
	 * @param lockZ bit mask to set lock flags
	 * @return never
	 * @throws RemoteException for every aspect ID: it is unknown
	 */
	public default Aspect checkoutAspect(String aspectId, AspectZ aspectZ, LockZ lockZ) throws RemoteException {
		throw new RemoteException("Aspect not found: " + aspectId);
	}
}
