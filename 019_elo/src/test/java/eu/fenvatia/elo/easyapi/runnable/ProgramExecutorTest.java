package eu.fenvatia.elo.easyapi.runnable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.fenvatia.elo.easyapi.ELOIXWrapper;
import eu.fenvatia.elo.easyapi.transforms.TransformInterface;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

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

  @Test
  void runsTheNamedTransformWithProfileAndConfig() throws Exception {
    File dir = Files.createTempDirectory("progexec").toFile();
    new File(dir, "Profiles").mkdir();
    new File(dir, "Config").mkdir();
    Files.write(new File(dir, "Profiles/test.json").toPath(),
        "{\"name\":\"test\",\"repositoryUrl\":\"http://127.0.0.1:1/ix-Test/ix\",\"userName\":\"Administrator\"}".getBytes("UTF-8"));
    Files.write(new File(dir, "Config/transform.json").toPath(), "{\"srcMask\":\"A\"}".getBytes("UTF-8"));
    String userDir = System.getProperty("user.dir");
    System.setProperty("user.dir", dir.getPath());
    try {
      ProgramExecutor.main(new String[] {"-classname", RecordingTransform.class.getName(), "-config", "transform.json",
          "-profile", "TEST"});
    } finally {
      System.setProperty("user.dir", userDir);
    }
    assertEquals("[{\"srcMask\":\"A\"} @ http://127.0.0.1:1/ix-Test/ix]", RUNS.toString());
  }
}
