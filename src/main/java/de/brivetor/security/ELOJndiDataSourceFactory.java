package de.brivetor.security;

import de.brivetor.utils.sec.DesEncryption;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tomcat.dbcp.dbcp2.BasicDataSource;
import org.apache.tomcat.dbcp.dbcp2.BasicDataSourceFactory;

/**
 * Lets a data source resource hold its password DES-encrypted. The password is decrypted before
 * the data source is returned.
 */
public class ELOJndiDataSourceFactory extends BasicDataSourceFactory
{
	protected static Log log = LogFactory.getLog(ELOJndiDataSourceFactory.class);
	
	/**
     * Create a new DBCP DataSource configured from the specified properties
     * and decrypts its password if it is encrypted.
     * Returns <code>null</code> if no object was created.
     *
     * @param obj The reference object
     * @param name The name of this object in the context
     * @param nameCtx The naming context
     * @param environment The environment configuration containing parameters
     *  for the BasicDataSource
     */
    public Object getObjectInstance(Object obj, Name name, Context nameCtx,
    		Hashtable<?, ?> environment) throws SQLException
    {
    	BasicDataSource ds;
    	String pwd;
    	DesEncryption des;
    	Object ret;
    	Object o;
    	
    	if (log.isDebugEnabled()) log.debug("ELOJndiDataSource::getObjectInstance() entering");
    	o = super.getObjectInstance(obj, name, nameCtx, environment);
    	if (o != null)
    	{
    		ds = (BasicDataSource)o;
    		// Null or empty passwords are passed through unchanged.
    		if (ds.getPassword() != null && ds.getPassword().length() > 0)
    		{
    			try
    			{
					des = new DesEncryption();
					if (!DesEncryption.isEncrypted(ds.getPassword()))
					{
						// A cleartext password still works. The warning prints its encrypted form
						// so it can be put into the configuration instead.
						log.warn("Password is not encrypted. Use: " + des.encrypt(ds.getPassword()));
					}
					pwd = des.decryptIfEncrypted(ds.getPassword());
					ds.setPassword(pwd);
				}
				catch (Exception ex)
				{
					if (log.isErrorEnabled())  log.error("Error decrypting password for data source: ", ex);
					// Any decryption failure is rethrown as SQLException, the only checked
					// exception this method declares.
					throw new SQLException(ex);
				}
    		}
    		ret = ds;
    	}
    	else ret = null;
    	return ret;
    }
}
