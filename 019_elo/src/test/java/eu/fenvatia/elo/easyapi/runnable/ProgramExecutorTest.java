package eu.fenvatia.elo.easyapi.runnable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import eu.fenvatia.elo.easyapi.ELOIXWrapper;
import eu.fenvatia.elo.easyapi.transforms.TransformGen2ToGen1;
import eu.fenvatia.elo.easyapi.transforms.TransformInterface;

import indexserver.Indexserver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ProgramExecutorTest {

  static final List<String> RUNS = new ArrayList<String>();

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

  static void run(String className, String url, String configJson) throws Exception {
    File dir = Files.createTempDirectory("progexec").toFile();
    new File(dir, "Profiles").mkdir();
    new File(dir, "Config").mkdir();
    Files.write(new File(dir, "Profiles/test.json").toPath(), ("{\"name\":\"test\",\"repositoryUrl\":\"" + url
        + "\",\"userName\":\"Administrator\",\"password\":\"secret\"}").getBytes("UTF-8"));
    Files.write(new File(dir, "Config/transform.json").toPath(), configJson.getBytes("UTF-8"));
    String userDir = System.getProperty("user.dir");
    System.setProperty("user.dir", dir.getPath());
    try {
      ProgramExecutor.main(new String[] {"-classname", className, "-config", "transform.json", "-profile", "TEST"});
    } finally {
      System.setProperty("user.dir", userDir);
    }
  }

  @Test
  void runsTheNamedTransformWithProfileAndConfig() throws Exception {
    run(RecordingTransform.class.getName(), "http://127.0.0.1:1/ix-Test/ix", "{\"srcMask\":\"A\"}");
    assertEquals("[{\"srcMask\":\"A\"} @ http://127.0.0.1:1/ix-Test/ix]", RUNS.toString());
  }

  @Test
  void aFailedRunLogsOutSoTheProgramEnds() throws Exception {
    Properties settings = new Properties();
    settings.setProperty("user.Administrator", "secret");
    Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
    Set<Thread> before = Set.copyOf(Thread.getAllStackTraces().keySet());
    try {
      run(TransformGen2ToGen1.class.getName(), server.getUrl(), "{\"srcMask\":\"Basic Entry\",\"parentId\":\"999\"}");
    } finally {
      server.stop();
    }
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      if (!before.contains(t) && t.getClass().getSimpleName().equals("ELOIXPoller")) {
        t.join(2000);
        assertFalse(t.isAlive());
      }
    }
  }
}
