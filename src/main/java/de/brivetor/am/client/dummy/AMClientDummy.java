/*
 * Implements AMInterface without a server, keeping everything in memory. login accepts a numeric
 * user name and a password equal to the configured certificate, and builds a fully privileged
 * UserInfo for each distinct user ID, cached in a shared list. The ticket that login issues is
 * never stored or checked, so later calls ignore their ticket argument. Document access goes to
 * the one DMClientDummy built in the constructor. Most other operations return empty arrays, null
 * or default objects, or throw AMException.
 */
package de.brivetor.am.client.dummy;

import de.brivetor.am.client.AMInterface;
import de.brivetor.am.client.AMSession;
import de.brivetor.am.client.entp.LoginInfo;
import de.brivetor.am.data.AMClientParams;
import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.AMVersion;
import de.brivetor.am.data.DocIxServer;
import de.brivetor.am.data.KeyPerm;
import de.brivetor.am.data.LicInfo;
import de.brivetor.am.data.LockInfo;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.SernoInfo;
import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.dm.client.DMInterface;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpServletResponse;

public class AMClientDummy implements AMInterface
{
    /**
     * Password that login requires exactly. If the params supply null, every login fails, because
     * String.equals(null) is false.
     */
    private String certificate;
    private DMClientDummy dmClient;

    public AMClientDummy(AMClientParams params)
    {
        certificate = params.dummyCertificate;
        dmClient = new DMClientDummy(params.dummyReportOptions);
    }

    @Override
    public void done()
    {
    }

    /**
     * Returns the cached UserInfo for uid, or builds and caches one on first use, so repeated
     * logins with the same ID share one object. The users lock is held across both the linear
     * search and the insert, so two concurrent logins for the same ID cannot add duplicates.
     */
    private UserInfo internalMakeDummyUserInfo(int uid)
    {
        synchronized (users)
        {
            for (UserInfo ui : users)
            {
                if (ui.getId() == uid)
                    return ui;
            }
            UserInfo user = new UserInfo();
            user.setId(uid);
            user.setName(Integer.toString(uid));
            user.setFlags(AccessC.FLAG_ALL);
            // Each of the MAX_KEY key slots gets LUR_ALL, so the user has full rights on every
            // key.
            int[] ui_keylist = new int[UserInfoC.MAX_KEY];
            user.setKeylist(ui_keylist);
            for (int i = 0; i < ui_keylist.length; ++i)
            {
                ui_keylist[i] = AccessC.LUR_ALL;
            }
            users.add(user);
            return user;
        }
    }

    /**
     * Parses the user ID from the auth name and checks the password against the certificate. It
     * then puts a fresh LoginInfo on the session and returns the ID.
     */
    @Override
    public int login(AMSession sess) throws AMException
    {
        // A null or non-numeric name leaves uid at 0, so such a login proceeds as user 0. Only a
        // parsed negative number, such as "-5", reaches the exception below.
        int uid = 0;
        if (sess.getAuthName() != null)
        {
            try
            {
                uid = Integer.parseInt(sess.getAuthName());
            }
            catch (Exception e)
            {
            }
        }
        if (uid < 0)
        {
            throw new AMException("User name must contain user ID.");
        }
        // The comparison is exact and case-sensitive. A null password is rejected before equals is
        // called.
        if (sess.getAuthPwd() == null || !sess.getAuthPwd().equals(certificate))
        {
            throw new AMException(
                    "User password contains an invalid certificate.");
        }
        LoginInfo loginInfo = new LoginInfo();
        sess.setLoginInfo(loginInfo);
        loginInfo.ticket = "";
        // Each rand.nextInt(16) yields 0..15, which toHexString turns into one lowercase hex
        // digit, so the ticket is always 20 characters.
        for (int i = 0; i < 20; ++i)
        {
            loginInfo.ticket += Integer.toHexString(rand.nextInt(16));
        }
        loginInfo.ticketDuration = 600;
        loginInfo.user = internalMakeDummyUserInfo(uid);
        // 600 seconds times 1000L gives 600000 ms, so the ticket expires ten minutes after login.
        // The L suffix keeps the product in long arithmetic.
        sess.setTicketBestBefore(new Date(System.currentTimeMillis()
                + loginInfo.ticketDuration * 1000L));
        return uid;
    }

    /**
     * Throws an unchecked exception, so callers that catch only AMException will not catch it.
     */
    @Override
    public LoginInfo loginKerberos(byte[] ticket, String sClientComputerName)
            throws AMException
    {
        throw new UnsupportedOperationException("kerberos is not supported");
    }

    @Override
    public UserInfo[] getUsers() throws AMException
    {
        // Copies the list into an array under the same lock that guards insertion. The result is a
        // snapshot of every user who has logged in so far.
        synchronized (users)
        {
            return users.toArray(new UserInfo[users.size()]);
        }
    }

    /**
     * Echoes the given ticket back without validating it, with a fixed duration of 1000000.
     */
    @Override
    public Ticket extendTicketLifetime(String ticket) throws AMException
    {
        Ticket t = new Ticket();
        t.duration = 1000000;
        t.ticket = ticket;
        return t;
    }

    @Override
    public void logout(String ticket) throws AMException
    {
    }

    @Override
    public KeyInfo[] getKeys(String ticket) throws AMException
    {
        return new KeyInfo[0];
    }

    @Override
    public LicInfo[] getLics(String ticket) throws AMException
    {
        return new LicInfo[0];
    }

    /**
     * Like the server lists, getLastLogins, readUser and testAdapter below, this returns null
     * rather than an empty result, so callers must check for null.
     */
    @Override
    public CounterInfo getCounter(String ticket, String name, boolean update)
            throws AMException
    {
        return null;
    }

    @Override
    public CounterInfo[] getCounters(String ticket) throws AMException
    {
        return new CounterInfo[0];
    }

    @Override
    public void setCounter(String ticket, String name, int initial)
            throws AMException
    {
    }

    @Override
    public SubsInfo[] getDeputies(String ticket, int mode, int source, int dest)
            throws AMException
    {
        return new SubsInfo[0];
    }

    /**
     * Starts from a fresh SernoInfo, ORs one fixed bit into feature1 and sets a fixed text.
     */
    @Override
    public SernoInfo getSerNo() throws AMException
    {
        SernoInfo si = new SernoInfo();
        si.feature1 |= 0x400000;
        si.text = "AM dummy";
        return si;
    }

    /**
     * Grants every request at once and records the requesting user as both owner and requester. No
     * lock is actually held.
     */
    @Override
    public LockInfo lock(String ticket, LockType lockType, int user)
            throws AMException
    {
        LockInfo li = new LockInfo();
        li.granted = true;
        li.owner = user;
        li.requser = user;
        return li;
    }

    @Override
    public void setKeys(String ticket, KeyInfo[] keys) throws AMException
    {
        throw new AMException("Unsupported: setKeys");
    }

    @Override
    public void setUser(String ticket, UserInfo user) throws AMException
    {
        throw new AMException("Unsupported: setUser");
    }

    @Override
    public void setSubs(String ticket, int mode, int src, int dest,
            SubsInfo[] deputies) throws AMException
    {
        throw new AMException("Unsupported: setSubs");
    }

    @Override
    public TicketInfo getTicketInfo(String ticket) throws AMException
    {
        TicketInfo ti = new TicketInfo();
        ti.flags = 0;
        ti.groups = new int[0];
        ti.hostAddr = "";
        ti.keys = new KeyPerm[0];
        return ti;
    }

    /**
     * The list always has exactly one entry, built by getTicketInfo with empty groups and keys.
     */
    @Override
    public TicketInfo[] getTicketList(String ticket) throws AMException
    {
        TicketInfo[] tis;
        tis = new TicketInfo[1];
        tis[0] = getTicketInfo(ticket);
        return tis;
    }

    /**
     * Every archive name maps to the same DMClientDummy created in the constructor.
     */
    @Override
    public DMInterface getDMForArchive(String arcName) throws AMException
    {
        return dmClient;
    }

    @Override
    public DocIxServer[] getIxServerList() throws AMException
    {
        return null;
    }

    /**
     * No config storage exists: listing is empty, both reads throw, and the write and delete
     * methods below return without doing anything.
     */
    @Override
    public AMConfigFile[] listConfigFiles(String ticket, int userId, String dir)
            throws AMException
    {
        return new AMConfigFile[0];
    }

    @Override
    public void readConfigFile(String ticket, int userId, String dir,
            String fname, boolean delete, OutputStream os)
            throws AMException
    {
        throw new AMException("Unsupported: readConfigFile");
    }

    @Override
    public void readConfigFile(String ticket, int userId, String dir,
            String fname, boolean delete, HttpServletResponse os)
            throws AMException
    {
        throw new AMException("Unsupported: readConfigFile");
    }

    @Override
    public void writeConfigFile(String ticket, int userId, String dir,
            String fname, boolean replace, InputStream is)
            throws AMException
    {
    }

    @Override
    public void deleteConfigFile(String ticket, int userId, String dir,
            String fname) throws AMException
    {
    }

    @Override
    public DocIxServer[] getDocServerList() throws AMException
    {
        return null;
    }

    @Override
    public AMVersion getVersion() throws AMException
    {
        return new AMVersion();
    }

    @Override
    public void licenseUpdate(String ticket, int userId, String counter, long writeCounter)
            throws AMException
    {
    }

    @Override
    public String getStatus(boolean htmlNotText, boolean throwEx)
            throws AMException
    {
        return "";
    }

    @Override
    public void detectProtocol() throws AMException
    {
    }

    @Override
    public LicInfo[] getLastLogins(String ticket) throws AMException
    {
        return null;
    }

    @Override
    public int adminMode(String ticket, int mode) throws AMException
    {
        return 0;
    }

    @Override
    public UserInfo readUser(int userId) throws AMException
    {
        return null;
    }

    @Override
    public String testAdapter(String fnct, String[] params)
            throws AMException
    {
        return null;
    }

    /**
     * Field initializers run before the constructor body, so rand and users are ready even though
     * they are declared last.
     */
    private Random rand = new SecureRandom();
    /**
     * Grows by one entry per distinct user ID that logs in and is never pruned. All access is
     * synchronized on this list.
     */
    private List<UserInfo> users = new LinkedList<UserInfo>();
}
