/*
 * Holds what a client knows about its server: the index servers, the license, a version string,
 * the ID of the server that processes replication and the database engine name. Instances start
 * empty and are filled by setters, built from three values, or copied from another instance. The
 * copy copies each index server entry but shares the license object. The version and database
 * engine getters turn a null field into an empty string, while toString reads the raw fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Contains information about the server the client is connected to.
 */
public class ServerInfo extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The index servers for this archive.
     */
    protected IndexServerForArchive[] indexServers;

    /**
     * The license of the server.
     */
    protected License license;

    /**
     * The version of the server.
     */
    protected String version;
    
    /**
     * ID of the server the replication is processed on.
     */
    protected String replProcessOnServerId;
    
    /**
     * Database Engine that runs the archive.
     */
    protected String databaseEngine;

    public ServerInfo() {
    }
    
    /**
     * Builds a new array of the same length and copies each entry through the
     * IndexServerForArchive copy constructor, so later changes to rhs's array or entries do not
     * reach this instance; a null array in rhs leaves this one null.
     */
    public ServerInfo(ServerInfo rhs) {
        if( rhs.indexServers != null ) {
            indexServers = new IndexServerForArchive[rhs.indexServers.length]; 
            for( int i = 0; i < rhs.indexServers.length; i++ ) {
                indexServers[i] = new IndexServerForArchive(rhs.indexServers[i]);
            }
        }
        license = rhs.license;
        version = rhs.version;
        this.replProcessOnServerId = rhs.replProcessOnServerId;
        this.databaseEngine = rhs.databaseEngine;
    }

    /**
     * Keeps the caller's array reference as given, and leaves replProcessOnServerId and
     * databaseEngine null.
     */
    public ServerInfo(IndexServerForArchive[] indexServers, License license, String version) {
        this.indexServers = indexServers;
        this.license = license;
        this.version = version;
    }
    public IndexServerForArchive[] getIndexServers() {
        return indexServers;
    }
    public void setIndexServers(IndexServerForArchive[] indexServers) {
        this.indexServers = indexServers;
    }

    public License getLicense() {
        return license;
    }
    public void setLicense(License license) {
        this.license = license;
    }

    /**
     * Writes the empty string into the field itself, so toString prints null before the first call
     * and an empty value after it.
     */
    public String getVersion() {
        if( version == null ) {
            version = "";
        }
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getReplProcessOnServerId() {
        return replProcessOnServerId;
    }

    public void setReplProcessOnServerId(String replProcessOnServerId) {
        this.replProcessOnServerId = replProcessOnServerId;
    }

    public String getDatabaseEngine() {
        if( databaseEngine == null ) {
            databaseEngine = "";
        }
        return databaseEngine;
    }

    public void setDatabaseEngine(String databaseDriver) {
        this.databaseEngine = databaseDriver;
    }

    @Override
    public String toString() {
    	StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
    	if( indexServers != null ) {
            // With two index servers this writes indexServers=#2[a,b], where a and b stand for the
            // entries' own toString output.
            sbuf.append("indexServers=#").append(indexServers.length);
    		sbuf.append("[");
    		for (int i = 0; i < indexServers.length; i++) {
    			if (i != 0) {
    				sbuf.append(",");
    			}
    			sbuf.append(indexServers[i]);
    		}
    		sbuf.append("]");
        } else {
    		sbuf.append("indexServers=null");
    	}
        sbuf.append(",license=").append(license);
        sbuf.append(",version=").append(version);
        sbuf.append(",replProcessOnServerId=").append(replProcessOnServerId);
        sbuf.append(",databaseEngine=").append(databaseEngine);
        sbuf.append("]");
    	return sbuf.toString();
    }

}
