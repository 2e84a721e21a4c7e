package de.brivetor.ix.strm;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Interface for the client side of the IXDataStream transport protocol.
 * 
 */

public interface IxDataStreamClient
{
    /**
     * Sends/Receives IXDataStream methods to/from the IndexServer.
     * 
     * @param meth
     *            method object to send
     * @return the method object received as answer
     */
    IxDataStream.Method sendReceive( IxDataStream.Method meth ) throws RemoteException;

    /**
     * Client/Server handshake with IXDataStream version negotiation.
     * 
     * @param version
     *            version for the negotiation
     * @param flagServer
     *            negotiation flag
     */
    boolean negotiate( String version, boolean flagServer ) throws IOException ;

    /**
     * Returns the version property negotiated by
     * {@link IxDataStreamClient#negotiate(String, boolean)}
     * 
     * @return negotiated (local) version
     */
    String getStreamVersion();

    /**
     * Returns the status properties.
     */
    Properties getStatusProperties() throws IOException;

    /**
     * Returns the session ID (JSESSIONID) of the connection.
     */
    String getJSESSIONID();
}
