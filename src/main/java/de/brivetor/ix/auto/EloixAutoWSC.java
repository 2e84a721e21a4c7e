package de.brivetor.ix.auto;

/**<br>
 * <b> Stream Version von EloixAutoWS </b><br>
 * <br>
*/
public class EloixAutoWSC {

    /**
     * Clients send this value to negotiateStreamVersion, so it must change whenever the stream
     * layout of these method classes changes.
     */
    public static final String STREAM_VERSION = "8.00.000.003";
}
