/*
 * Round-trips one fixed set of test data through the ESW writer and reader twice and throws
 * IXException at the first mismatch. testEsw builds the data once and writes and reads it as a
 * .ESW file. It then changes the sord's name and description and repeats the round trip with a
 * .es8 file. Both passes use the instance fields filled by generateTestData. compareData checks
 * the read sord, notes, versions and reference GUIDs against those fields, so generateTestData
 * must run before either pass.
 */
package de.brivetor.ix.importexport;

import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.io.esw.EswReader;
import de.brivetor.utils.io.esw.EswWriter;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestImportExport {
    private static Log log = LogFactory.getLog(TestImportExport.class);
    private Sord testSord;
    private EswWriterData testData;
    /**
     * Changed-members value of testSord, read after its setters; compareData copies it onto the
     * read sord before equals runs.
     */
    private long changed;
    /**
     * Taken from the second note only, yet compareData puts it on every read note; both notes call
     * the same four setters.
     */
    private long noteChanged;
    private Note[] testNotes;
    private DocVersion[] testVersions;
    private DocVersion[] testAttachments;
    /**
     * Three GUIDs created with each instance; they are written as references and expected back in
     * any order.
     */
    private String[] testReferenceGuids = { GUID.create(), GUID.create(), GUID.create() };

    /**
     * Sets the id to 1000 plus the argument, so 2 gives 1002. The comment and create date come
     * from the current time in ISO form, which is the only thing that differs between calls with
     * the same argument.
     */
    private DocVersion createRandomDocVersion(int id) {
        DocVersion vers = new DocVersion();
        String isoDateString = new TimeStamp().toISODate();
        vers.setComment("Kommentar " + isoDateString);
        vers.setCreateDateIso(isoDateString);
        vers.setId(1000 + id);
        vers.setOwnerId(1);
        vers.setOwnerName("Testbesitzer");
        return vers;
    }

    public void testEsw(ExecContext ec) throws IXException {
        generateTestData(ec);
        testEswVersion7(ec);
        // testSord is changed after testData was built. compareData checks against testSord as it
        // stands now, so the es8 pass expects these new values back.
        testSord.setName("\u00c3\u00b6\u00c3\u00bc\u00c3\u00a4\u00c3\u0178 Cultura corporativ\u00c4\u0192 implica\u00c5\u00a3i");
        testSord.setDesc("\u00c3\u00b6\u00c3\u00bc\u00c3\u00a4\u00c3\u0178 Cultura corporativ\u00c4\u0192 implica\u00c5\u00a3i");
        testEswVersion8(ec);
    }

    private void generateTestData(ExecContext ec) throws IXException {
        testSord = new Sord();
        testSord.setGuid(GUID.create());
        testSord.setName("TestSord");
        testSord.setChildCount(0);
        testSord.setDesc("This is a test sord f\u00c3\u00bcr TestEsw. /nIt has two lines.");
        testSord.setMask(0);
        testSord.setType(55);
        testSord.setDelDateIso("20010101");
        testSord.setXDateIso("20010102");
        testSord.setIDateIso("20010103121212");
        testSord.getDetails().setArchivingMode(2999);
        testSord.getDetails().setSortOrder(1000);
        changed = testSord.getChangedMembers();

        Note testNote1 = new Note();
        testNote1.setDesc("This is the first test note.");
        testNote1.setTStamp("20001110151413");
        testNote1.setCreateDateIso("20001110151413");
        testNote1.setGuid("9A48B2B2-3CBA-4CF2-B7EC-7D116DA5205C");

        Note testNote2 = new Note();
        testNote2.setDesc("This is the second test note. /nIt has more than one line.");
        testNote2.setTStamp("19991231234511");
        testNote2.setCreateDateIso("20001110151413");
        testNote2.setGuid("94A4964F-87C6-4D9E-90D3-5829989203FE");
        noteChanged = testNote2.getChangedMembers();

        testNotes = new Note[2];
        testNotes[0] = testNote1;
        testNotes[1] = testNote2;

        // Five versions with ids 1000 to 1004; compareData expects them back in this order.
        testVersions = new DocVersion[5];
        for (int i = 0; i < 5; i++)
            testVersions[i] = createRandomDocVersion(i);

        // The three attachments reuse ids 1000 to 1002 and differ from the versions by their .txt
        // extension.
        testAttachments = new DocVersion[3];
        for (int i = 0; i < 3; i++) {
            testAttachments[i] = createRandomDocVersion(i);
            testAttachments[i].setExt(".txt");
        }

        // An empty array, not null, is passed as the subitems.
        Sord[] testSubitems = new Sord[0];
        testData = new EswWriterData(ec, testSord, testNotes, ec.getCache(), testSubitems, testReferenceGuids,
                testVersions, testAttachments);
    }

    /**
     * Writes testData to test-1.ESW in the config directory with a third writer argument of 0,
     * reads it into a fresh sord and compares. The finally block deletes the file whether the
     * write, the read or the comparison throws.
     */
    private void testEswVersion7(ExecContext ec) throws IXException {
        // Testen erzeugter Version Dateien
        File tempDir = ec.si().getConfigDir();
        File testFile = new File(tempDir.getAbsolutePath() + File.separator + "test-1.ESW");

        try {
            // Schreiben der Testdatei
            EswWriter writer = new EswWriter(testData);
            try {
                writer.writeEswFile(testFile, null, 0, 0);
            } catch (IOException ioex) {
                log.debug(ioex);
                throw new IXException("could not write esw testfile, exception was : " + ioex);
            }

            // Lesen der Testdatei
            Sord readSord = new Sord();
            EswReaderData eswdata = new EswReaderData(readSord, ec.getCache());
            EswReader reader = new EswReader();
            try {
                reader.readEswInData(testFile.getAbsolutePath(), eswdata);
            } catch (IOException ioex) {
                throw new IXException("could not read esw testfile, exception was : " + ioex);
            }

            // Vergleich
            compareData(eswdata, readSord);
        } finally {
            // Testdatei löschen
            testFile.delete();
        }
    }

    /**
     * Same round trip as testEswVersion7, but to test-1.es8 with a third writer argument of 2.
     */
    private void testEswVersion8(ExecContext ec) throws IXException {
        // Testen erzeugter Version Dateien
        File tempDir = ec.si().getConfigDir();
        File testFile = new File(tempDir.getAbsolutePath() + File.separator + "test-1.es8");

        try {
            // Schreiben der Testdatei
            EswWriter writer = new EswWriter(testData);
            try {
                writer.writeEswFile(testFile, null, 2, 0);
            } catch (IOException ioex) {
                log.debug(ioex);
                throw new IXException("could not write es8 testfile, exception was : " + ioex);
            }

            // Lesen der Testdatei
            Sord readSord = new Sord();
            EswReaderData eswdata = new EswReaderData(readSord, ec.getCache());
            EswReader reader = new EswReader();
            try {
                reader.readEswInData(testFile.getAbsolutePath(), eswdata);
            } catch (IOException ioex) {
                throw new IXException("could not read es8 testfile, exception was : " + ioex);
            }

            // Vergleich
            compareData(eswdata, readSord);
        } finally {
            // Testdatei löschen
            testFile.delete();
        }
    }

    /**
     * Stops at the first mismatch and checks in a fixed order: the sord, then notes and versions
     * paired by index, then reference GUIDs as an unordered set.
     */
    private void compareData(EswReaderData eswdata, Sord readSord) throws IXException {
        readSord.setChangedMembers(changed);
        if (!testSord.equals(readSord))
            throw new IXException("read sord not equal to test sord");

        Note[] readNotes = eswdata.getNotes();

        if (testNotes.length != readNotes.length)
            throw new IXException("read number of notes not equal to number of test notes");

        // Pairs notes by position, so the reader must return them in the order written; with two
        // notes, index 1 is checked against testNote2. The length check above keeps testNotes[i]
        // in bounds.
        for (int i = 0; i < readNotes.length; i++) {
            readNotes[i].setChangedMembers(noteChanged);
            if (!readNotes[i].equals(testNotes[i]))
                throw new IXException("read note " + i + " not equal to test note " + i);
        }

        DocVersion[] readVersions = eswdata.getDocVersions();

        if (testVersions.length != readVersions.length)
            throw new IXException("read number of DocVersions not equal to number of test DocVersions");

        // Lengths already match here, so indexing testVersions with readVersions' indices stays in
        // bounds.
        for (int i = 0; i < readVersions.length; i++) {
            // Verändern des Besitzers auf den Testnamen vor dem Vergleich
            readVersions[i].setOwnerName(testVersions[i].getOwnerName());
            if (!readVersions[i].equals(testVersions[i]))
                throw new IXException("read DocVersion " + i + " not equal to test DocVersion " + i);
        }

        Vector<String> readReferenceGuids = eswdata.getReferenceGuids();

        // A size check plus containment makes this order-independent. With three distinct GUIDs,
        // an equal size and all three found means both hold the same elements.
        if (testReferenceGuids.length != readReferenceGuids.size())
            throw new IXException("read number of references not equal to number of test references");

        for (String guid : testReferenceGuids) {
            if (!readReferenceGuids.contains(guid))
                throw new IXException("missing test references was not in read references");
        }
    }
}
