package de.brivetor.ix.client;

import byps.RemoteException;

/**
 * Wrapper for IXServicePortIF. Simplifies using the IX API.
 */
public class IXConnIXServicePortIF_2 extends IXConnIXServicePortIF {

	public IXConnIXServicePortIF_2( IXConnLogin ixsl )
	{
	  super( ixsl );
	}


	/**
	 * Checks out a SORD from the repository.
	 * @param workIdName the work id or name
	 * @param sordZ bit mask for which parts of the SORD is filled
	 * @param lockZ bit mask to set lock flags (if info for CO needed)
	 * @return SORD object
	 * @throws RemoteException if request could not be fulfilled
	 */
	public Sord checkoutSord( String workIdName, SordZ sordZ, LockZ lockZ )
		throws RemoteException
	{
		// Delegates to the EditInfoZ overload, passing 0L alongside sordZ, and returns only the
		// Sord from the result.
		return checkoutSord( workIdName, new EditInfoZ( 0L, sordZ ), lockZ).getSord();
	}

	  /**
	   * Creates a new SORD.
	   * @param targetId the ID from the parent SORD
	   * @param maskId the mask (ID or name)
	   * @param sordZ bit mask for which parts of the SORD is filled
	   * @return SORD object
	   * @throws RemoteException if request could not be fulfilled
	   */
	  public Sord createSord( String targetId, String maskId, SordZ sordZ )
	    throws RemoteException
	  {
	    // Same pattern as checkoutSord: wraps sordZ with 0L and unwraps the Sord.
	    return createSord( targetId, maskId, new EditInfoZ( 0L, sordZ ) ).getSord();
	  }

	
}
