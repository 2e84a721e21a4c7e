package eu.fenvatia.elo.easyapi.mail;

import eu.fenvatia.net.soap.SOAPName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.ChunkBasedPropertyValue;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.MessagePropertiesChunk;
import org.apache.poi.hsmf.datatypes.PropertyValue;
import org.apache.poi.hsmf.datatypes.Types;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.EntryUtils;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * diese Klasse stellt Informationen über eine Email bereit
 */
public class ELOEmailInfo
{

    @SOAPName("Attachments")
    public ELOAttachment[ ] m_attachments = new ELOAttachment[ 0 ];
    @SOAPName("Bcc")
    public String m_bcc = "";
    @SOAPName("Cc")
    public String m_cc = "";
    @SOAPName("Date")
    public Date m_date = null;
    @SOAPName("HeaderInfo")
    public String m_headerInfo = "";
    @SOAPName("MessageClass")
    public String m_messageClass = "IPM.Note";
    @SOAPName("MessageID")
    public String m_messageID = "";
    @SOAPName("Priority")
    public int m_priority = 0;
    @SOAPName("ReceiverName")
    public String m_receiverName = "";
    @SOAPName("ReceiverAddress")
    public String m_receiverAddress = "";
    @SOAPName("SenderAddress")
    public String m_senderAddress = "";
    /**
     * größe des inhaltes der aehnlichen komplexen E-Mail Struktur in Bytes
     */
    @SOAPName("Size")
    public int m_size = 0;
    @SOAPName("SenderName")
    public String m_senderName = "";
    @SOAPName("Subject")
    public String m_subject = "";
    @SOAPName("To")
    public String m_to = "";
    @SOAPName("ToAddress")
    public String m_toAddress = "";
    @SOAPName("MessageBody")
    public String m_messageBody = "";
    private DirectoryEntry dirEntry = null; 
    
    /**
     * fügt ein attachment hinzu
     *
     * @param att
     */
    public void addAttachment(ELOAttachment att)
    {
       // A null array is handled by starting a one-element array; in the else branch the field is
       // read directly, which is the same array.
       ELOAttachment[] m_att = m_attachments;

       if (m_att == null) {
          m_att = new ELOAttachment[1];
          m_att[0] = att;
       } else {
          ELOAttachment[] newAtts = new ELOAttachment[m_attachments.length + 1];
          System.arraycopy(m_attachments, 0, newAtts, 0, m_attachments.length);
          // The new attachment always goes at the end, so existing order is kept; duplicates and
          // null are not checked.
          newAtts[newAtts.length - 1] = att;
          m_att = newAtts;
       }
       m_attachments = m_att;
    }

    /**
     * belegt alle dataino felder in allen Attachments in der gesamten Email
     * mit null, um platz zu sparen, z.B. vor dem versand dieser Email zu einem Aufrufer
     */
    public void clearAttachmentData()
    {

       // Assumes m_attachments is not null and holds no null elements, otherwise a
       // NullPointerException follows.
       for (int i = 0; i < m_attachments.length; i++) {

          if (m_attachments[ i ].getData() != null) {
             m_attachments[ i ].setData(null);
          }

          // in verschachtelten attachments den inhalt der subemail
          // ebenfalls löschen

          if (m_attachments[ i ].getAttachedEmail() != null) {
             // The call goes into nested mails recursively, so a chain of embedded mails is
             // cleared all the way down.
             m_attachments[ i ].getAttachedEmail().clearAttachmentData();
          }
       }
    }

    public String getBcc()
    {
       return m_bcc;
    }

    public String getCc()
    {
       return m_cc;
    }

    public Date getDate()
    {
       return m_date;
    }

    public String getHeaderInfo()
    {
       return m_headerInfo;
    }

    public String getMessageClass()
    {
       return m_messageClass;
    }

    public String getMessageID()
    {
       return m_messageID;
    }

    public int getPriority()
    {
       return m_priority;
    }

    public String getReceiverAddress()
    {
       return m_receiverAddress;
    }

    public String getSenderAddress()
    {
       return m_senderAddress;
    }

    public String getSenderName()
    {
       return m_senderName;
    }

    public int getSize()
    {
       return m_size;
    }

    public String getSubject()
    {
       return m_subject;
    }

    public String getMessage()
    {
       return m_messageBody;
    }

    public String getTo()
    {
       return m_to;
    }

    public String getToAddress()
    {
       return m_toAddress;
    }

    public void setBcc(String bcc)
    {
       m_bcc = bcc;
    }

    public void setCc(String cc)
    {
       m_cc = cc;
    }

    public void setDate(Date date)
    {
       m_date = date;
    }

    public void setHeaderInfo(String headerInfo)
    {
       m_headerInfo = headerInfo;
    }

    public void setMessage(String message)
    {
       m_messageBody = message;
    }

    public void setMessageID(String messageid)
    {
       m_messageID = messageid;
    }

    public void setMessageClass(String messageClass)
    {
       m_messageClass = messageClass;
    }

    public void setPriority(int priority)
    {
       m_priority = priority;
    }

    /**
     * setter interface für den POI Parser
     *
     * @param propName
     * @param propValue
     *
     */
    public void setProperty(String propName, Object propValue)
    {
        // Only writes the pair to standard output; no field of this object is changed.
        System.out.println(propName + " = " + ((propValue == null) ? "<null>" : propValue.toString()));
    }

    public void setReceiverName(String receiverName)
    {
       m_receiverName = receiverName;
    }

    public void setReceiverAddress(String receiverAddress)
    {
       m_receiverAddress = receiverAddress;
    }

    public void setSenderAddress(String address)
    {
       m_senderAddress = address;
    }

    public void setSenderName(String sender)
    {
       m_senderName = sender;
    }

    public void setSize(int size)
    {
       m_size = size;
    }

    public void setSubject(String subject)
    {
       m_subject = subject;
    }

    public void setTo(String to)
    {
       m_to = to;
    }

    public void setToAddress(String addr)
    {
       m_toAddress = addr;
    }

    public DirectoryEntry getDirEntry() {
        return dirEntry;
    }

    public void setDirEntry(DirectoryEntry dirEntry) {
        this.dirEntry = dirEntry;
    }

    /**
     * Builds a separate MSG file system from an embedded message, because the embedded directory
     * lacks the top-level property layout a standalone file needs.
     */
    private POIFSFileSystem rebuildFromAttached(MAPIMessage attached) throws IOException {

        POIFSFileSystem newDoc = new POIFSFileSystem();
        MessagePropertiesChunk topLevelChunk = new MessagePropertiesChunk(null);
        int recipientscount = 0;
        int attachmentscount = 0;

        // we need to rebuild __attach rsp. __recipient entry subnodes
        for (org.apache.poi.poifs.filesystem.Entry e: attached.getDirectory()) {
            // Recipient and attachment subdirectories are copied whole, and their counts feed the
            // property header written further down.
            if (e.getName().startsWith("__recip_version1.0_#")) {
                recipientscount ++;
                // we need to rebuild the entry with all its nodes
                DirectoryEntry de = (DirectoryEntry) e;
                DirectoryEntry newRecipDir = newDoc.createDirectory(e.getName());
                for(Entry rde : de) {
                    EntryUtils.copyNodeRecursively(rde, newRecipDir);
                }
            } else if (e.getName().startsWith("__attach_version1.0_#")) {
                attachmentscount ++;
                // we need to rebuild the entry with all its nodes
                DirectoryEntry de = (DirectoryEntry) e;
                DirectoryEntry newAttachDir = newDoc.createDirectory(e.getName());
                for(Entry ade : de) {
                    EntryUtils.copyNodeRecursively(ade, newAttachDir);
                }
            }
        }

        // copy MAPI properties to msg object
        MessagePropertiesChunk mpc = attached.getMainChunks().getMessageProperties();
        for (Map.Entry p: mpc.getRawProperties().entrySet()) {
            PropertyValue val = (PropertyValue) p.getValue();
            // Chunk-based values live in their own streams and are added by the chunk loop below,
            // so they are skipped here to avoid writing them twice.
            if (val instanceof ChunkBasedPropertyValue) continue;
            Types.MAPIType type = val.getActualType();
            if (type != null && type != Types.UNKNOWN) {
                topLevelChunk.setProperty(val);
            }
        }

        // create empty nameid node
        // we otherwise lose the entry somewhere on the way and it doesn't
        // seem to contain important information, so need for extra work here
        DirectoryEntry nameid = newDoc.getRoot().createDirectory("__nameid_version1.0");
        // The three streams are left empty; only their presence in __nameid_version1.0 matters
        // here.
        nameid.createDocument("__substg1.0_00020102",  new ByteArrayInputStream(new byte[0]));
        nameid.createDocument("__substg1.0_00030102",  new ByteArrayInputStream(new byte[0]));
        nameid.createDocument("__substg1.0_00040102",  new ByteArrayInputStream(new byte[0]));

        // set important info

        topLevelChunk.setAttachmentCount(attachmentscount);
        topLevelChunk.setRecipientCount(recipientscount);
        // The next free id equals the count, since copied entries keep their own numbering
        // starting at zero.
        topLevelChunk.setNextAttachmentId(attachmentscount);
        topLevelChunk.setNextRecipientId(recipientscount);

        // entry: __properties_version1.0

        // 0E170003 00000006 (0x00040000) - Store support mask
        // property flags 6 = readable | writable
        byte[] storeSupportMaskData = new byte[4];
        PropertyValue.LongPropertyValue storeSupportPropertyValue = new PropertyValue.LongPropertyValue(MAPIProperty.STORE_SUPPORT_MASK,
                6L,
                storeSupportMaskData);
        // 262144 is 0x00040000, matching the store support mask noted above; the 4-byte buffer
        // only gives the value its storage.
        storeSupportPropertyValue.setValue(262144);
        topLevelChunk.setProperty(storeSupportPropertyValue);

        // The flag byte is 1 when at least one attachment directory was copied, otherwise 0.
        topLevelChunk.setProperty(new PropertyValue(MAPIProperty.HASATTACH, 6L,
                (attachmentscount == 0) ? new byte[]{0} : new byte[]{1}));

        // add all other chunks (text, date, numbers etc) into the rebuilt POIFS
        for (Chunk chunk : attached.getMainChunks().getChunks()) {
            if (chunk instanceof MessagePropertiesChunk) continue;

            // the last four hex digits of the entry name give the MAPI type
            String entryName = chunk.getEntryName();
            // For example, an entry name ending in "001F" gives type id 0x1F; a name shorter than
            // four characters would throw here.
            String entryType = entryName.substring(entryName.length() - 4);
            // A suffix that is not hex throws NumberFormatException, which is not caught here.
            int iType = Integer.parseInt(entryType, 16);
            Types.MAPIType type = Types.getById(iType);
            if (type != null && type != Types.UNKNOWN) {
                MAPIProperty mprop = MAPIProperty.createCustom(chunk.getChunkId(), type, chunk.getEntryName());
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                chunk.writeValue(data);
                PropertyValue pval = new PropertyValue(mprop, 6L, data.toByteArray(), type);
                topLevelChunk.setProperty(pval);
            }
        }

        // write document
        topLevelChunk.writeProperties(newDoc.getRoot());

        // ok! transfer all we need and convert msg to docfile
        return newDoc;

    }

     /**
     * exportiert die Email auf Basis der vorgehaltenen
     * POIFSFileSystem Instanz in eine lokale Datei.
     *
     * Diese Datei wird im MSG Format geschrieben, wenn im
     * Verzeichnis alle Streams übertragen wurden
     */
        public void exportToFile(File file) throws IOException {
            // Does nothing and writes no file when no directory entry has been set.
            if (this.dirEntry != null) {
                try (POIFSFileSystem newMsg = new POIFSFileSystem()){
                    // The whole stored directory tree becomes the root of a fresh file system, so
                    // the output holds only this mail's streams.
                    EntryUtils.copyNodes(dirEntry, newMsg.getRoot());
                    // An existing file is overwritten; both streams are closed even when writing
                    // fails.
                    try (FileOutputStream str = new FileOutputStream(file)) {
                        newMsg.writeFilesystem(str);
                    }

                }
            }
        }
 }
