/*
 * Runs ProgramExecutor.main as the command line would, with a class name, a config file and a
 * profile, inside a temporary working folder, and checks what the named transform does. One test
 * records the configure and process calls of a small transform; the others run TransformGen2ToGen1
 * against an in-process index server and count its log lines through a logback ListAppender
 * attached to that class's logger. The last test checks that a failed run leaves no new poller
 * thread alive.
 */
package eu.fenvatia.elo.easyapi.runnable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;

import eu.fenvatia.elo.easyapi.ELOIXWrapper;
import eu.fenvatia.elo.easyapi.transforms.TransformGen2ToGen1;
import eu.fenvatia.elo.easyapi.transforms.TransformInterface;

import indexserver.Indexserver;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class ProgramExecutorTest {

  /**
   * Static so the instance main creates can report back; each run appends the config text, " @ "
   * and the repository URL.
   */
  static final List<String> RUNS = new ArrayList<String>();

  /**
   * Public, static and with the implicit no-argument constructor so it can be created from its
   * class name alone; process reads both fields, so the passing run shows configure is called
   * first.
   */
  public static class RecordingTransform implements TransformInterface {
    private String json;
    private ELOIXWrapper ixWrapper;

    public void configure(String jsonConfig, ELOIXWrapper ixWrapper) {
      this.json = jsonConfig;
      this.ixWrapper = ixWrapper;
    }

    public void process() {
      RUNS.add(json + " @ " + ixWrapper.getConfig().getRepositoryUrl());
    }
  }

  /** Runs the class in a working directory that holds the profile TEST for url and Config/transform.json. */
  private static void run(Class<?> clazz, String url, String config) throws Exception {
    File dir = Files.createTempDirectory("progexec").toFile();
    new File(dir, "Profiles").mkdir();
    new File(dir, "Config").mkdir();
    // The profile file is test.json with name test while main is asked for TEST; the passing run
    // shows that TEST finds this profile.
    Files.write(new File(dir, "Profiles/test.json").toPath(), ("{\"name\":\"test\",\"repositoryUrl\":\"" + url
        + "\",\"userName\":\"Administrator\",\"password\":\"secret\"}").getBytes("UTF-8"));
    Files.write(new File(dir, "Config/transform.json").toPath(), config.getBytes("UTF-8"));
    String userDir = System.getProperty("user.dir");
    // main has to find Profiles and Config below the working folder, so user.dir points at the
    // temporary folder; it is restored in finally because the property is JVM-wide.
    System.setProperty("user.dir", dir.getPath());
    try {
      ProgramExecutor.main(new String[] {"-classname", clazz.getName(), "-config", "transform.json",
          "-profile", "TEST"});
    } finally {
      System.setProperty("user.dir", userDir);
    }
  }

  @Test
  void runsTheNamedTransformWithProfileAndConfig() throws Exception {
    // The expected entry is the config text exactly as written to transform.json, then the
    // profile's repositoryUrl.
    run(RecordingTransform.class, "http://127.0.0.1:1/ix-Test/ix", "{\"srcMask\":\"A\"}");
    assertEquals("[{\"srcMask\":\"A\"} @ http://127.0.0.1:1/ix-Test/ix]", RUNS.toString());
  }

  @Test
  void theTransformBringsEachFolderAndDocumentOfTheSourceFormOnceIntoTheTargetForm() throws Exception {
    Properties settings = new Properties();
    // The server settings add the Administrator login and a form named SAP with two fields, which
    // is the transform's target form.
    settings.load(new StringReader("user.Administrator=secret\nmask.SAP=SAPPATH,SAPBARC"));
    Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
    ListAppender<ILoggingEvent> log = new ListAppender<ILoggingEvent>();
    log.start();
    ((Logger) LoggerFactory.getLogger(TransformGen2ToGen1.class)).addAppender(log);
    try {
      IXConnection ixc = new IXConnFactory(server.getUrl(), "Test", "1.0").create("Administrator", "secret", "pc1", null);
      // More than two pages of 200: 450 folders, each in the one before, and a document.
      Sord[] path = new Sord[450];
      // 450 nested folders plus one document give 451 entries, which in pages of 200 makes three
      // pages of 200, 200 and 51.
      for (int i = 0; i < path.length; i++) {
        path[i] = new Sord();
        path[i].setName("F" + i);
      }
      // checkinSordPath creates the chain below entry 1 and returns its ids; ids[0], the top
      // folder, receives the document.
      int[] ids = ixc.ix().checkinSordPath("1", path, SordC.mbAll);
      Sord doc = ixc.ix().createDoc(String.valueOf(ids[0]), "", null, EditInfoC.mbSordDocAtt).getSord();
      doc.setName("Invoice");
      // The new document has no file attached; it is checked in with its name and no lock.
      ixc.ix().checkinSord(doc, SordC.mbAll, LockC.NO);

      run(TransformGen2ToGen1.class, server.getUrl(), "{\"srcMask\":\"Basic Entry\",\"dstMask\":\"SAP\"}");

      FindInfo fi = new FindInfo();
      fi.setFindByIndex(new FindByIndex());
      fi.getFindByIndex().setMaskId("SAP");
      // Exactly 451 entries carry form SAP, every folder and the document; with 451 "Processing
      // sord" lines as well, each was processed once, and no page was skipped or read twice.
      assertEquals(451, ixc.ix().findFirstSords(fi, 1000, SordC.mbOnlyId).getIds().length);
      assertEquals(451, log.list.stream().filter(e -> e.getFormattedMessage().startsWith("Processing sord")).count());
      ixc.close();
    } finally {
      ((Logger) LoggerFactory.getLogger(TransformGen2ToGen1.class)).detachAppender(log);
      server.stop();
    }
  }

  @Test
  void anEntryThatCanNeitherChangeNorBeCopiedIntoTheTargetFormIsLoggedAsAnError() throws Exception {
    Properties settings = new Properties();
    settings.setProperty("user.Administrator", "secret");
    Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
    ListAppender<ILoggingEvent> log = new ListAppender<ILoggingEvent>();
    log.start();
    ((Logger) LoggerFactory.getLogger(TransformGen2ToGen1.class)).addAppender(log);
    try {
      IXConnection ixc = new IXConnFactory(server.getUrl(), "Test", "1.0").create("Administrator", "secret", "pc1", null);
      Sord folder = new Sord();
      folder.setName("F");
      // One folder is enough to give the transform one entry to fail on.
      ixc.ix().checkinSordPath("1", new Sord[] {folder}, SordC.mbAll);
      ixc.close();

      // NoSuchForm is no form on this server, so the folder can neither be changed nor copied into
      // it.
      run(TransformGen2ToGen1.class, server.getUrl(), "{\"srcMask\":\"Basic Entry\",\"dstMask\":\"NoSuchForm\"}");

      // run is not inside assertThrows, so the failure must be logged once as an error line while
      // the program still ends normally.
      assertEquals(1, log.list.stream().filter(e -> e.getFormattedMessage().startsWith("Error processing sord")).count());
    } finally {
      ((Logger) LoggerFactory.getLogger(TransformGen2ToGen1.class)).detachAppender(log);
      server.stop();
    }
  }

  @Test
  void aFailedRunLogsOutSoTheProgramEnds() throws Exception {
    Properties settings = new Properties();
    settings.setProperty("user.Administrator", "secret");
    Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
    // The thread snapshot is taken first so only threads started by this run are checked
    // afterwards.
    Set<Thread> before = Set.copyOf(Thread.getAllStackTraces().keySet());
    try {
      assertThrows(Exception.class,
          () -> run(TransformGen2ToGen1.class, server.getUrl(), "{\"srcMask\":\"Basic Entry\",\"parentId\":\"999\"}"));
    } finally {
      server.stop();
    }
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      // Any ELOIXPoller thread this run started must end within two seconds, which shows the
      // failed run still logged out.
      if (!before.contains(t) && t.getClass().getSimpleName().equals("ELOIXPoller")) {
        t.join(2000);
        assertFalse(t.isAlive());
      }
    }
  }
}
