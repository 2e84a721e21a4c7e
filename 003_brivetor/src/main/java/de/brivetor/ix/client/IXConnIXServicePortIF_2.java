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
}
