/*
 * Runs GhostscriptWrapper against a small shell script that is written into a temporary folder and
 * named as the interpreter, so the tests control the arguments, output and exit status the wrapper
 * sees. They cover how a command template is split into arguments, the static default path behind
 * the no-argument constructor, reading of large output, and the lock check on files held by
 * another process. The scripts need /bin/sh, and the lock test starts a second JVM.
 */
package eu.fenvatia.elo.easyapi.postscript;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The interpreter is a shell script in a temporary folder that stands in for ghostscript. */
class GhostscriptWrapperTest {

  /**
   * Writes the script after a #!/bin/sh line and makes it executable; the settings point the
   * binary folder and interpreter name at it, so getInterpreterFile resolves to this file.
   */
  private static GhostscriptSettings settings(File dir, String script) throws Exception {
    File gs = new File(dir, "gs");
    Files.write(gs.toPath(), ("#!/bin/sh\n" + script + "\n").getBytes());
    gs.setExecutable(true);
    GhostscriptSettings settings = new GhostscriptSettings();
    settings.setBinaryPath(dir.getAbsolutePath());
    settings.setInterpreterName("gs");
    return settings;
  }

  @Test
  void bareFlagsBeforeQuotedPairStaySeparateArguments() throws Exception {
    File dir = Files.createTempDirectory("gswrap").toFile();
    // The script prints each argument it receives on its own line into args.txt beside itself, so
    // the lines read back are exactly the arguments the wrapper passed.
    GhostscriptSettings settings = settings(dir, "printf '%s\\n' \"$@\" > \"$(dirname \"$0\")/args.txt\"");
    // $output is quoted and $input bare; the expected list shows both replaced by absolute paths,
    // the quotes removed, and -q, -dNOPAUSE and -f kept as separate arguments.
    settings.setPDFWriteCommandTemplate("-q -dNOPAUSE -sOutputFile=\"$output\" -f $input");
    File in = new File(dir, "in.ps");
    File out = new File(dir, "out.pdf");

    // in.ps is never created; the script ignores it and exits with status 0, which convertToPDF
    // reports as true.
    assertTrue(GhostscriptWrapper.newInstance(settings).convertToPDF(in, out));

    assertEquals(Arrays.asList("-q", "-dNOPAUSE", "-sOutputFile=" + out.getAbsolutePath(), "-f", in.getAbsolutePath()),
        Files.readAllLines(new File(dir, "args.txt").toPath()));
  }

  @Test
  void defaultConstructorUsesTheDefaultSettings() throws Exception {
    File dir = Files.createTempDirectory("gswrap").toFile();
    new File(dir, "bin").mkdir();
    // The interpreter goes into dir/bin, and the passing run shows the default settings look for
    // it there below GHOSTSCRIPT_PATH.
    settings(new File(dir, "bin"), "exit 0");
    GhostscriptSettings.GHOSTSCRIPT_PATH = dir.getAbsolutePath();
    try {
      assertTrue(new GhostscriptWrapper().convertToPDF(new File(dir, "in.ps"), new File(dir, "out.pdf")));
    } finally {
      // GHOSTSCRIPT_PATH is static and seen by every test, so it is reset in finally even when the
      // assertion fails.
      GhostscriptSettings.GHOSTSCRIPT_PATH = "";
    }
  }

  @Test
  void outputLargerThanThePipeIsReadToTheEnd() throws Exception {
    File dir = Files.createTempDirectory("gswrap").toFile();
    // yes piped into head writes 20000 lines of ten digits to stdout, far more than a pipe
    // buffers, and then one line to stderr.
    GhostscriptSettings settings = settings(dir, "yes 0123456789 | head -n 20000; echo done >&2");
    GhostscriptWrapper wrapper = GhostscriptWrapper.newInstance(settings);
    // Console output from execCommand is discarded so the large run does not flood the test log.
    PrintStream console = new PrintStream(OutputStream.nullOutputStream());

    // If the wrapper waited for the process before draining its streams, the script would block on
    // a full pipe; the preemptive timeout turns such a hang into a failure.
    ExecResult result = assertTimeoutPreemptively(Duration.ofSeconds(20),
        () -> wrapper.execCommand(settings.getInterpreterFile().getAbsolutePath(), console));

    // Each line comes back ending in CRLF: ten digits plus two characters make 12, and 12 times
    // 20000 lines gives 240000.
    assertEquals(20000 * 12, result.getOutputStream().length());
    assertEquals("done\r\n", result.getErrorStream().toString());
  }

  @Test
  void fileLockedByAnotherProcessIsSkipped() throws Exception {
    File dir = Files.createTempDirectory("gswrap").toFile();
    File ps = new File(dir, "doc.ps");
    Files.write(ps.toPath(), "%!PS\n".getBytes());
    File locker = new File(dir, "Locker.java");
    // Locker takes an exclusive FileLock on the file named by its first argument, prints "locked",
    // then blocks on stdin so the lock stays held until the process is destroyed.
    Files.write(locker.toPath(), ("public class Locker { public static void main(String[] a) throws Exception {"
        + " try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(a[0], \"rw\");"
        + " java.nio.channels.FileLock l = f.getChannel().lock()) { System.out.println(\"locked\"); System.in.read(); } } }")
        .getBytes());
    GhostscriptWrapper wrapper = new GhostscriptWrapper();
    // Before any other process holds the file, the check passes.
    assertTrue(wrapper.checkExclusiveAccess(ps));

    // The java launcher runs the single source file directly, so no compile step is needed.
    Process holder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        locker.getPath(), ps.getPath()).start();
    try {
      // Waiting for the "locked" line makes sure the lock is held before the second check runs.
      assertEquals("locked", new BufferedReader(new InputStreamReader(holder.getInputStream())).readLine());
      // While the other process holds the lock the check must return false; the timeout fails the
      // test if it waits for the lock instead.
      assertFalse(assertTimeoutPreemptively(Duration.ofSeconds(20), () -> wrapper.checkExclusiveAccess(ps)));
    } finally {
      holder.destroy();
    }
  }
}
