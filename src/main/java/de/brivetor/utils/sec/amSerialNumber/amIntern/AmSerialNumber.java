package de.brivetor.utils.sec.amSerialNumber.amIntern;

import de.brivetor.utils.sec.Md5Hash;
import de.brivetor.utils.xml.XmlOut;

import java.io.File;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Access Manager interne Klasse für die Verwaltung und Prüfung der Seriennummer.
 */

public class AmSerialNumber
{
    private Logger logger = LoggerFactory.getLogger(AmSerialNumber.class);
    
    // Startposition für den Beginn des variablen Textanteils für ältere Seriennummern
    private static final int SERNO_V7_TEXT_START_POS = 32;
    
    // Startposition für den Beginn des variablen Textanteils für neue Seriennummern
    // ab Verion 8/9
    private static final int SERNO_V8_V9_TEXT_START_POS = 36;

    /**
     * Trimmed serial number. Characters 0-15 hold the hash code, followed by 16 feature characters
     * (from 16 for the 7.0 layout, from 20 otherwise). The text part starts at 32 or 36.
     */
    private String serNoInfo;

    // bei falscher Seriennummer sind alle 4 Features s auf "0"
    private int serNoFeature1;
    private int serNoFeature2;
    private int serNoFeature3;
    private int serNoFeature4;

    // begrenzte Seriennummer (gilt nicht für freie Bereiche)
    private Calendar limitDate;

    // Hier wird der Seriennummer Text-Anteil gespeichert
    private String textOnly;

    /**
     * Die Klasse ist für die Verwaltung und Prüfung der
     * vergebenen Seriennummern. Über den übergebenen
     * Seriennummer-String wird das Wrapper-Objekt konstruiert. 
     * Dann prüft die Klasse sofort die Seriennummer. 
     * Das Format ist '5gO03512V41+pU-m AtEStED  '
     * Eine Exception wird geworfen, wenn der Seriennummer-String 
     * nicht mit den errechneten MD5-Hashes übereinstimmt. 
     * 
     * @param newSerNoInfo -Seriennummer String im o.g. Format. 
     *  Niemals null oder ""
     * 
     * @throws Exception
     */
    public AmSerialNumber(String newSerNoInfo) throws Exception
    {
        this(newSerNoInfo, true);
    }

    /**
     * s. AmSerialNumber(String)
     * 
     * @param newSerNoInfo
     * @param throwEx
     * @throws Exception
     */
    public AmSerialNumber(String newSerNoInfo, boolean throwEx) throws Exception
    {
        // Speicherung als Instanz-Variablen
        if (newSerNoInfo == null)
            throw new Exception("serial number is null");
        // Trimming happens before any length or position check, so surrounding blanks never shift
        // the positions used below.
        serNoInfo = newSerNoInfo.trim();
        if (serNoInfo.length() == 0)
            throw new Exception("serial number does not exist");

        // Seriennummer prüfen und Features entschlüsseln, falls korrekt 
        if (!checkSerNo(!throwEx) && throwEx)
            throw new Exception("wrong serial number");
    }

    /** 
     * Setzt das XML Format für interessante Merkmale der Seriennummer zusammen.
     * Die einzelnen Zahlen-Werte (Features) sind Attribute des Tags 
     * "sernoinfo". Der String aus den Expire-Informationen wird innerhalb des 
     * Tags hinterlegt. Das XML-Format hat die 4 Seriennummer-Features direkt
     * lesbar. 
     * Repräsentatives XML-Format:
     * <br>    <xmp><?xml version="1.0" encoding="ISO-8859-1"?>
     * <br>    <sernoinfo feature1="" feature2="" feature3="" feature4="" >
     * <br>    Expire-Informationen
     * <br>    </sernoinfo></xmp>
     * @param xmlDeclaration der XML-Vorspann ohne Umlaute (z.B. "<?xml 
     * version="1.0" encoding="ISO-8859-1"?>") 
     * 
     * @return XML-String mit allen Seriennummer-Informationen, die für den 
     * AccessManager notwendig sind. 
     * 
     */
    public String getSerNoXML(String xmlDeclaration)
    {
        // Throws StringIndexOutOfBoundsException when the serial number is shorter than 37
        // characters, whatever its layout.
        String serNoText = serNoInfo.substring(SERNO_V8_V9_TEXT_START_POS + 1,
                serNoInfo.length());
        StringBuilder xml = new StringBuilder(300);
        xml.append(xmlDeclaration);
        xml.append("\n<sernoinfo feature1=\"");
        xml.append(serNoFeature1);
        xml.append("\" feature2=\"");
        xml.append(serNoFeature2);
        xml.append("\" feature3=\"");
        xml.append(serNoFeature3);
        xml.append("\" feature4=\"");
        xml.append(serNoFeature4);
        xml.append("\" >\n");
        // The text part is escaped before embedding, while the feature values are plain ints.
        xml.append(XmlOut.trafoCharacters(serNoText));
        xml.append("\n</sernoinfo>\n");
        return xml.toString();
    }

    /**
     * Liefert die Anzahl der Server-Clients zurück, die mit dieser
     * Seriennummer an einen ELO-Server angemeldet werden können.
     * NULL bedeutet, dass die Seriennummer nicht gesetzt ist 
     * oder dass eben 0 Clients erlaubt sind.  
     * 
     * @return Anzahl der Server-Clients (16383 sind unbegrenzt)
     */
    public int getConnectionCount()
    {
        extractFeatures();
        // Low 14 bits of feature1; 0x3fff = 16383 means unlimited.
        return (serNoFeature1 & 0x3fff);
    }

    /**
     * Liefert einen Zahl für das eLOar-Limit oder 0 für kein Archiv zurück. 
     * 16383 = 0x3FFF bedeutet, dass das eLOar unbegrenzt ist. NULL bedeutet, 
     * dass das eLOar nicht verwendet werden darf.
     * @return eLOar-Limit (16383 unbegrenzt) oder 0
     */
    public int getLimitedCount()
    {
        extractFeatures();
        return (serNoFeature2 & 0x3FFF);
    }

    /** Abfragefunktion für eine ELOprofessional Seriennummer.
     * 
     * @return TRUE wenn Seriennummer eine ELOprofessional Server-Version ist
     */
    public boolean isProfessional()
    {
        extractFeatures();
        return ((serNoFeature3 & 1) == 1);
    }

    /**
     * Seriennummer aus der Version 7.0
     * 
     * @return true wenn Seriennummer eine Version 7 Code hat
     */
    public boolean isVersion7()
    {
        extractFeatures();
        // The low 4 bits of feature3 hold the version code: 2/3 is 7, 4/5 is 8, 6/7 is 9, 8/9 is
        // 10. Bit 0 is the professional flag, so each version has two codes.
        int version = serNoFeature3 & (1 | 2 | 4 | 8);
        return (version == 2 || version == 3);
    }

    /**
     * Sernr aus der Version 8.0
     * 
     * @return true wenn Seriennummer eine Version 8 Code hat
     */
    public boolean isVersion8()
    {
        extractFeatures();
        int version = serNoFeature3 & (1 | 2 | 4 | 8);
        return (version == 4 || version == 5);
    }

    /**
     * Sernr aus der Version 9
     * 
     * @return true wenn Seriennummer eine Version 9 Code hat
     */
    public boolean isVersion9()
    {
        extractFeatures();
        int version = serNoFeature3 & (1 | 2 | 4 | 8);
        return (version == 6 || version == 7);
    }

    /**
     * Sernr aus der Version 10
     * 
     * @return true wenn Seriennummer eine Version 10 Code hat
     */
    public boolean isVersion10()
    {
        extractFeatures();
        int version = serNoFeature3 & (1 | 2 | 4 | 8);
        return (version == 8 || version == 9);
    }

    /**
     * Version der Seriennummer. <br>
     * z.B. Seriennummer aus der Version 9.0 -> Ergebnis: 9
     * 
     * @return Version oder -1
     */
    public int getVersion()
    {
        int version = -1;
        if (serNoFeature3 == 0)
            return version;

        // Example: code 7 gives 7 >>> 1 = 3, plus 6 = 9; code 2 gives 1 + 6 = 7. Unlike the
        // isVersion methods this does not call extractFeatures, and it returns -1 only when all of
        // feature3 is zero.
        version = (serNoFeature3 & (1 | 2 | 4 | 8)) >>> 1;
        return version + 6;
    }

    /** Prüft die Seriennummer bezüglich eines zeitlichen Limits.
     * 
     * @return  TRUE wenn das Limit nicht erreicht ist.<p.>
     * Gibt es kein Limit wird ebend TRUE ergeben. 
     */
    public boolean checkTimeLimit()
    {
        boolean ret = true;

        if (limitDate != null)
        {
            Calendar actualDate = Calendar.getInstance();
            // limitDate is 23:59:59 of the day found in checkSerNo. Without such a date the result
            // stays true.
            ret = (limitDate.after(actualDate));

            if (logger.isDebugEnabled())
                logger.debug("test time limit: limitDate="
                        + limitDate.getTime() + ", now=" + actualDate.getTime()
                        + ", succ=" + ret);

            if (!ret)
            {
                logger.warn("Time limited serial number expired: limitDate="
                        + limitDate.getTime());
            }
        }

        return ret;
    }

    /**
     * Lizensierungsmodus. Wenn Server-Code kann es "system" bzw. "user" sein.
     * Bei ELO-Actionboard kann es "personal" bzw. "enterprise" sein.
     * Kann nichts bestimmtes erkannt werden, wird 0 geliefert.
     * 
     * @return 0 -> undefined; 1 --> system; 2 --> personal; 3 user; 4
     * enterprise
     */
    public int getLicenceMode()
    {
        // Bits 16-19 of feature4. Features are not decoded here, so this reflects only what
        // checkSerNo or an earlier getter extracted.
        return ((serNoFeature4 >>> 16) & 0xF);
    }

    /**
     * Lösche alle Features
     */
    private void clearFeatures()
    {
        serNoFeature1 = 0;
        serNoFeature2 = 0;
        serNoFeature3 = 0;
        serNoFeature4 = 0;
    }

    /** Prüft die Seriennummer anhand ihrer internen Hash-Codes auf Integrität
     * und Gültigkeit.
     * 
     * @return ob Seriennummer gültig ist 
     */
    @SuppressWarnings("boxing")
    private boolean checkSerNo(boolean checkAll)
    {
        boolean isV8orUpLength = false;
        int ipos;
        char charVal;
        logger.debug("checking serial number: " + serNoInfo);

        // Seriennummer muss mindestens "Startposition für 7.0 Text + 1"
        // Zeichen lang sein.
        int serNoInfoLength = serNoInfo.length();
        int textStartPos = SERNO_V7_TEXT_START_POS;
        // At least 33 characters are needed so that charAt(32) below is valid.
        if (serNoInfoLength <= textStartPos)
        {
            logger.error("serial number is too short, length: "
                    + serNoInfoLength);
            return false;
        }

        // Seriennummer muss mindestens "Startposition für 8.0 oder 9 Text + 1"
        // Zeichen lang sein, sonst ist die Seriennmmer ungültig.
        charVal = serNoInfo.charAt(textStartPos);
        // A non-blank character at position 32 marks the 8.0+ layout, whose text part starts at
        // 36.
        if (charVal != ' ')
        {
            textStartPos = SERNO_V8_V9_TEXT_START_POS;
            if (serNoInfoLength <= textStartPos)
            {
                logger.error("8.0 or 9.0 serial number is too short, length: "
                        + serNoInfoLength);
                if (!checkAll)
                    return false;
            }
            isV8orUpLength = true;
        }
        else
            logger.debug("ELO 7.0 serial number found.");

        // Ab hier beginnt der text-Anteil.
        textOnly = serNoInfo.substring(textStartPos, serNoInfoLength);

        // Herausfiltern des Datums bei Zeitlimitierung
        ipos = -1;
        // A date marker is 12 characters like "[DD.MM.YYYY]" with ']' at offset 11: day at 1-2,
        // month at 4-5, year at 7-10. The separators are not checked, unparsable numbers are
        // skipped, and each parsed marker overwrites limitDate, so the last one counts.
        while ((ipos = textOnly.indexOf('[', ipos + 1)) >= 0)
        {
            if (textOnly.length() > ipos + 11)
            {
                charVal = textOnly.charAt(ipos + 11);
                if (charVal != ']')
                    continue;

                try
                {
                    int day = Integer.parseInt(textOnly.substring(ipos + 1,
                            ipos + 3));
                    int month = Integer.parseInt(textOnly.substring(ipos + 4,
                            ipos + 6));
                    int year = Integer.parseInt(textOnly.substring(ipos + 7,
                            ipos + 11));

                    if (logger.isDebugEnabled())
                        logger.debug("checking date limit: " + year + " - "
                                + month + " - " + day);

                    // Vergleich mit aktuellem Datum
                    Calendar actualDate = Calendar.getInstance();
                    limitDate = Calendar.getInstance();
                    // Calendar months are zero-based, hence month - 1. The limit is the end of
                    // that day in the default time zone.
                    limitDate.set(year, month - 1, day, 23, 59, 59);
                    if (limitDate.before(actualDate))
                    {
                        logger.warn("Time limited serial number expired: "
                                + textOnly.substring(ipos + 1, ipos + 11));
                        if (!checkAll)
                            return false;
                    }
                }
                catch (Exception e)
                {
                    logger.debug("Error in date conversion.");
                    continue;
                }
            }
        }

        // Herausfiltern aller '\n' bzw. Zeilenumbruch-Sequenzen, da einige
        // Editoren diese eliminieren
        while ((ipos = textOnly.indexOf("\\n")) >= 0)
            textOnly = textOnly.substring(0, ipos)
                    + textOnly.substring(ipos + 2, textOnly.length());

        // Herausfiltern aller Leerzeichen bzw. Blank-Sequenzen, da einige
        // Editoren diese eliminieren
        while ((ipos = textOnly.indexOf(" ")) >= 0)
            textOnly = textOnly.substring(0, ipos)
                    + textOnly.substring(ipos + 1, textOnly.length());

        // 16 Zeichen kopieren. (Nachkomma-Verschiebung)
        char[] features = new char[16];
        // bei alter Seriennummer nicht 4
        int featureOffset = 0;
        if (isV8orUpLength)
        {
            // bei neuer Seriennummer 4
            featureOffset = 4;
        }
        // The 16 hashed feature characters come from the serial number itself, positions 16-31 or,
        // with offset 4, 20-35.
        features = serNoInfo.substring(16 + featureOffset, 32 + featureOffset)
                .toCharArray();

        // Textanteil mit 16 Zeichen FEATURES
        byte[] md5Text = new byte[256];
        // 16 feature characters plus at most 240 text characters fill the 256 bytes, and an unused
        // tail stays zero. Each char is cut to its low byte.
        int i;
        for (i = 0; i < 16; i++)
            md5Text[i] = (byte) features[i];

        // Mit Textanteil auffüllen
        for (i = 0; (i < 240) && (i < textOnly.length()); i++)
            md5Text[i + 16] = (byte) textOnly.charAt(i);

        // 240 Zeichen
        int[] md5Vals = Md5Hash.getMD5Int(md5Text);

        // Nur zum Debuggen: Ausgabe als String
        String sTmp = new String(md5Text);
        sTmp = sTmp + sTmp;

        // 4 MD5-Werte werden mit dem Seriennummer-Beginn verglichen
        String md5Code = Base64.intToBase64(md5Vals[0] & 0xffffff)
                + Base64.intToBase64(md5Vals[1] & 0xffffff)
                + Base64.intToBase64(md5Vals[2] & 0xffffff)
                + Base64.intToBase64(md5Vals[3] & 0xffffff);

        // Features entschlüsseln
        extractFeatures();

        // The code is four 24-bit MD5 words at 4 base64 characters each, 16 characters compared
        // with the start of the serial number. Features are already decoded here, so with checkAll
        // a mismatched number still keeps them.
        if (!md5Code.equals(serNoInfo.substring(0, 16)))
        {
            logger.error("Invalid serial number");
            if (!checkAll)
                clearFeatures();
            return false;
        }

        // A 7.0 layout must carry version code 2 or 3. The 8.0+ layout must carry a version 8, 9
        // or 10 code.
        if (!isV8orUpLength && !isVersion7())
        {
            logger.error("Serial number invalid, ELO 7.0 serial number needed.");
            if (!checkAll)
                clearFeatures();
            return false;
        }

        if (isV8orUpLength && !isVersion8() && !isVersion9() && !isVersion10())
        {
            logger.error("Serial number invalid (no ELO 8.0, 9.0, or 10.0 serial number)");
            if (!checkAll)
                clearFeatures();
            return false;
        }

        // Professional numbers pass only where the file separator is a backslash. With checkAll
        // this is only logged and the method still returns true.
        if (isProfessional() && File.separatorChar != '\\')
        {
            logger.error("ELOprofessional serial number cannot be used in ELOenterprise environment.");
            if (!checkAll)
            {
                clearFeatures();
                return false;
            }
        }

        return true;
    }

    /**
     * Lese die Features.
     */
    private void extractFeatures()
    {
        // Decodes only while all four features are zero. Once any is non-zero they are never read
        // again, and after clearFeatures the next getter decodes them anew from the serial number.
        if (!isClearedFeatures())
            logger.debug("Features already read. Do not update features.");
        else
        {
            int textStartPos = SERNO_V7_TEXT_START_POS;

            boolean isV8orUpLength = false;
            if (serNoInfo.length() >= textStartPos)
            {
                char charVal = serNoInfo.charAt(textStartPos);
                // Same layout rule as in checkSerNo: a non-blank character at 32 selects feature
                // offset 4.
                if (charVal != ' ')
                    isV8orUpLength = true;
            }
            
            // bei alter Seriennummer nicht
            int featureOffset = 0;
            if (isV8orUpLength)
                // bei neuer Seriennummer
                featureOffset = 4;
            
            // Each feature is 4 base64 characters (24 bits) XORed with its own fixed mask.
            serNoFeature1 = (Base64.base64ToInt(serNoInfo.substring(16
                    + featureOffset, 20 + featureOffset)) ^ 0x123456);
            serNoFeature2 = (Base64.base64ToInt(serNoInfo.substring(20
                    + featureOffset, 24 + featureOffset)) ^ 0x789abc);
            serNoFeature3 = (Base64.base64ToInt(serNoInfo.substring(24
                    + featureOffset, 28 + featureOffset)) ^ 0xa5386f);
            serNoFeature4 = (Base64.base64ToInt(serNoInfo.substring(28
                    + featureOffset, 32 + featureOffset)) ^ 0x931b54);
        }
    }

    /**
     * Prüft, ob die Features gelöscht wurden
     * 
     * @return ob die Features gelöscht wurden
     */
    private boolean isClearedFeatures()
    {
        return (serNoFeature1 == 0 && serNoFeature2 == 0 && serNoFeature3 == 0 && serNoFeature4 == 0);
    }

    /** Liefert den Text-Anteil an der Seriennummer. Das ist der variable Teil 
     * ab der Text-Startposition, ohne Leerzeichen und ohne '\n'-Sequenzen. 
     * @return den Text-Anteil an der Seriennummer
     */
    public String getTextOnly()
    {
        return textOnly;
    }

    /** Abfragefunktion für eine cloud Seriennummer.
     * 
     * @return TRUE wenn Seriennummer eine cloud fähige Version ist
     */
    public boolean isCloud()
    {
        // Reads feature1 without calling extractFeatures, so it relies on an earlier decode.
        return ((serNoFeature1 & 0x800000) != 0);
    }

    /**
     * @return the serNoFeature1
     */
    public int getFeature1()
    {
        return serNoFeature1;
    }

    /**
     * @return the serNoFeature2
     */
    public int getFeature2()
    {
        return serNoFeature2;
    }

    /**
     * @return the serNoFeature3
     */
    public int getFeature3()
    {
        return serNoFeature3;
    }

    /**
     * @return the serNoFeature4
     */
    public int getFeature4()
    {
        return serNoFeature4;
    }

}
