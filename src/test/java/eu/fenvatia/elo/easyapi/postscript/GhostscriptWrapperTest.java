package eu.fenvatia.elo.easyapi.postscript;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The interpreter is a shell script in a temporary folder that stands in for ghostscript. */
class GhostscriptWrapperTest {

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
    GhostscriptSettings settings = settings(dir, "printf '%s\\n' \"$@\" > \"$(dirname \"$0\")/args.txt\"");
    settings.setPDFWriteCommandTemplate("-q -dNOPAUSE -sOutputFile=\"$output\" -f $input");
    File in = new File(dir, "in.ps");
    File out = new File(dir, "out.pdf");

    assertTrue(GhostscriptWrapper.newInstance(settings).convertToPDF(in, out));

    assertEquals(Arrays.asList("-q", "-dNOPAUSE", "-sOutputFile=" + out.getAbsolutePath(), "-f", in.getAbsolutePath()),
        Files.readAllLines(new File(dir, "args.txt").toPath()));
  }
}
