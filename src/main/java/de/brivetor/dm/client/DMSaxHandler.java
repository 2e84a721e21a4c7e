/*
 * Chooses which object receives each XML element the DM server sends, based on the element name,
 * the parent object and the cmd string held by SaxHandler. The checks run in a fixed order:
 * server_error under any command, then children of a StoreInfoXML, then the command prefix. The
 * final branch covers lock info, server info, report options and crypt lists. Names that match
 * nothing yield null.
 */
package de.brivetor.dm.client;

import de.brivetor.am.data.LockInfo;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.dm.data.DocInfoDates;
import de.brivetor.dm.data.DocInfoOwner;
import de.brivetor.dm.data.DocInfoPath;
import de.brivetor.dm.data.DocInfoPaths;
import de.brivetor.dm.data.ErrorInfo;
import de.brivetor.dm.data.ReportOptionsDM;
import de.brivetor.utils.xml.SaxHandler;
import de.brivetor.utils.xml.XmlChild;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlIntHolder;
import de.brivetor.utils.xml.XmlStringHolder;

/**
 * SAX handler for document manager
 */
public class DMSaxHandler extends SaxHandler {

    /**
     * One name can map to different types depending on the command. For example, "path" becomes a
     * StoreInfoXML under cmd=readpath but a DocInfoPath under writedoc, readdocinfo or
     * duplicatedoc. Commands are matched with startsWith, so any cmd beginning with "cmd=readpath"
     * takes that branch. cmd must be non-null whenever the first two checks do not match.
     */
    public XmlClass createElement(String name, Object parentObj) {
        if (name.equals("server_error"))
            return new ErrorInfo();
        // This check runs before the command check, so under a StoreInfoXML parent only these four
        // names get holders. Any other child there returns null, even under cmd=readpath.
        if (parentObj instanceof StoreInfoXML) {
            if (name.equals("scatter") || name.equals("flags"))
                return new XmlIntHolder();
            else if (name.equals("create") || name.equals("update"))
                return new XmlStringHolder();
        }
        else if (this.cmd.startsWith("cmd=readpath")) {
            if (name.equals("path"))
                return new StoreInfoXML();
            else if (name.equals("pathlist"))
                return new XmlClassList(name);
        }
        else if (this.cmd.startsWith("cmd=writedoc") || this.cmd.startsWith("cmd=readdocinfo") || this.cmd.startsWith("cmd=duplicatedoc")) {
            if (name.equals("doc"))
                return new DocInfo();
            else if (name.equals("path"))
                return new DocInfoPath();
            else if (name.equals("ext"))
                return new DocInfo.Ext();
            else if (name.equals("size"))
                return new DocInfo.Size();
            else if (name.equals("md5"))
                return new XmlStringHolder();
            else if (name.equals("preview"))
                return new XmlChild();
            else if (name.equals("dates"))
                return new DocInfoDates();
            else if (name.equals("owner"))
                return new DocInfoOwner();
            else if (name.equals("fclip"))
                return new XmlChild();
            else if (name.equals("relfilepath"))
                return new XmlChild();
            else if (name.equals("paths"))
                return new DocInfoPaths();
            else if (name.equals("cryptno"))
                return new XmlChild();
            else if (name.equals("fttstamp"))
                return new XmlChild();

        }
        else if (this.cmd.startsWith("cmd=version")) {
            if (name.equals("versioninfo"))
                return new VersionInfo();
            else if (name.equals("version"))
                return new VersionInfoVersion();
            else if (name.equals("product"))
                return new XmlStringHolder();
        }
        else if(this.cmd.startsWith("cmd=readbackupprofile")){
            if(name.equals("backupprofile"))
                return new BackupProfileXml();
        }
        else if(this.cmd.startsWith("cmd=backupprofilenames")){
            if(name.equals("backupprofilenames"))
                return new BackupProfileNamesXml();
        }
        else {
            if(name.equals("lockinfo"))
                return new LockInfo();
            else if (name.equals("dmserverinfo"))
                return new ServerInfo();
            else if (parentObj != null && parentObj instanceof ServerInfo) {
                if (name.equals("basis"))
                    return new ServerInfoBasis();
                else if (name.equals("backup"))
                    return new ServerInfoBackup();
                else if (name.equals("restore"))
                    return new ServerInfoRestore();
                else if (name.equals("storemode"))
                    return new XmlIntHolder();
                else if (name.equals("blackenings"))
                    return new XmlChild();
                else if (name.equals("proxy"))
                    return new ServerInfoProxy();
            }
            else if (name.equals("reportopt"))
                return new ReportOptionsDM();
            else if (name.equals("cryptlist"))
                return new XmlClassList("cryptlist");
            else if (name.equals("crypt"))
                return new CryptInfoXml();

        }

        return null;
    }

}
