/*
 * Bundles server-level information: the index servers for the archive, a license, a version, the
 * server ID that runs replication, a database engine and an instance name. An instance is built
 * empty, from three values, or as a copy of another instance, and is then read through its
 * getters. None of the setters touch the inherited changedMembers mask, and the copy constructor
 * does not carry that mask over.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * ServerInfo
 */
public class ServerInfo extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    protected IndexServerForArchive[] indexServers;
    protected License license;
    protected String version;
    protected String replProcessOnServerId;
    protected String databaseEngine;
    protected String instanceName;

    /**
     * Create an empty ServerInfo object.
     */
    public ServerInfo() {
    }

    /**
     * Create an ServerInfo object and initialize it
     * from rhs.
     */
    public ServerInfo(ServerInfo rhs) {
        // The array is rebuilt, and each element is passed to the IndexServerForArchive copy
        // constructor. The copy thus gets its own array and its own element objects.
        if (rhs.indexServers != null) {
            indexServers = new IndexServerForArchive[rhs.indexServers.length];

            for (int i = 0; i < rhs.indexServers.length; i++) {
                indexServers[i] = new IndexServerForArchive(rhs.indexServers[i]);
            }
        }

        // The license is shared by reference with the source, not copied.
        license = rhs.license;
        version = rhs.version;
        replProcessOnServerId = rhs.replProcessOnServerId;
        databaseEngine = rhs.databaseEngine;
        instanceName = rhs.instanceName;
    }

    public ServerInfo(IndexServerForArchive[] indexServers, License license, String version) {
        super();
        // Stores the given array reference as it is, unlike the copy constructor, which builds new
        // elements.
        this.indexServers = indexServers;
        this.license = license;
        this.version = version;
    }

    /**
     * @return indexServers
     */
    public IndexServerForArchive[] getIndexServers() {
        return indexServers;
    }

    /**
     * @param indexServers indexServers to set
     */
    public void setIndexServers(IndexServerForArchive[] indexServers) {
        this.indexServers = indexServers;
    }

    /**
     * @return license
     */
    public License getLicense() {
        return license;
    }

    /**
     * @param license license to set
     */
    public void setLicense(License license) {
        this.license = license;
    }

    /**
     * @return version
     */
    public String getVersion() {
        // A null version becomes an empty string and is written back to the field.
        if (version == null) {
            version = "";
        }
        return version;
    }

    /**
     * @param version version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getReplProcessOnServerId() {
        // This getter has no empty-string default and returns null while the value is unset.
        return replProcessOnServerId;
    }

    public void setReplProcessOnServerId(String replProcessOnServerId) {
        this.replProcessOnServerId = replProcessOnServerId;
    }

    public String getDatabaseEngine() {
        if (databaseEngine == null) {
            databaseEngine = "";
        }
        return databaseEngine;
    }

    public void setDatabaseEngine(String databaseDriver) {
        this.databaseEngine = databaseDriver;
    }

    public String getInstanceName() {
        if (instanceName == null) {
            instanceName = "";
        }
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * Create String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
        // Reads the fields directly rather than through the getters, so unset strings print as
        // null and no field is modified. The instance name appears under the label ixid.
        sbuf.append("ixid=").append(instanceName);
        if (indexServers != null) {
            // Writes the count after '#', then each server's own toString. For two servers
            // printing a and b, this gives ",indexServers=#2[a,b]".
            sbuf.append(",indexServers=#").append(indexServers.length);
            sbuf.append("[");
            for (int i = 0; i < indexServers.length; i++) {
                if (i != 0) sbuf.append(",");
                sbuf.append(indexServers[i]);
            }
            sbuf.append("]");
        } else {
            sbuf.append(",indexServers=null");
        }
        sbuf.append(",license=").append(license);
        sbuf.append(",version=").append(version);
        sbuf.append(",replProcessOnServerId=").append(replProcessOnServerId);
        sbuf.append(",databaseEngine=").append(databaseEngine);
        sbuf.append("]");
        return sbuf.toString();
    }
}
