package de.brivetor.ix.intrafind.data;

import de.brivetor.utils.net.RemoteException;

/**
 * Remote full-text search interface; each method is carried over the data stream by an
 * IxDataStreamMethodIIntraFind* class.
 */
public interface IIntraFind {

    /**
     * Finds documents based on the full text-index.
     * @throws RemoteException
     */
    public IntraFindResult find(IntraFindInfo findInfo) throws RemoteException;

    /**
     * Finds context terms for the given field.
     * @throws RemoteException
     */
    public IntraFindContextTerm[] findContextTerms(IntraFindInfo findInfo, String field) throws RemoteException;

    /**
     * Retrieves terms matching the given entry provided by the user.
     * @throws RemoteException
     */
    public String[] findSearchTerms(IntraFindInfo findInfo) throws RemoteException;

    /**
     * @throws RemoteException
     */
    public String[] findSynonyms(IntraFindInfo findInfo) throws RemoteException;

    /**
     * @throws RemoteException
     */
    public String[] findCorrection(IntraFindInfo findInfo) throws RemoteException;

}
